/*
 * Stand-in for the Firebase Storage client (see FirebaseStorage): a path in the storage bucket.
 */
package com.google.firebase.storage;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
