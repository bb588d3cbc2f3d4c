/*
 * Stand-in for the Firebase Storage client (see FirebaseStorage): a path in the storage bucket.
 * The app takes the reference and calls nothing on it.
 */
package com.google.firebase.storage;

public class StorageReference {
    StorageReference() {
    }
}
