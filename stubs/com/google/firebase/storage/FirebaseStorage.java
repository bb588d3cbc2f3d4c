/*
 * Stand-in for the Firebase Storage client, whose service can't be had here. The app only takes
 * references from it; images themselves are loaded from their URLs.
 */
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference(String path) {
        return new StorageReference();
    }
}
