/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a node of the
 * database, read once off the main thread and handed to the listener on the main thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.net.URL;

public class DatabaseReference {
    private final String url;

    DatabaseReference(String baseUrl, String path) {
        this.url = baseUrl.replaceAll("/+$", "") + "/" + path + ".json";
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final JsonNode node = new ObjectMapper().readTree(in);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDataChange(new DataSnapshot(node));
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCancelled(new DatabaseError(e.getMessage() != null ? e.getMessage() : e.toString()));
                        }
                    });
                }
            }
        }).start();
        return listener;
    }
}
