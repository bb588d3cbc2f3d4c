/*
 * Stand-in for the Firebase Realtime Database client, whose service can't be had here. It reads
 * the database the way the service's REST interface serves it (GET <url>/<path>.json) from the
 * base URL in the system property "firebase.database.url": any URL Java opens, such as a local
 * HTTP server or a file: URL of a folder holding <path>.json.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    public static final String URL_PROPERTY = "firebase.database.url";
    private static final String DEFAULT_URL = "http://127.0.0.1:9000";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(System.getProperty(URL_PROPERTY, DEFAULT_URL), path);
    }
}
