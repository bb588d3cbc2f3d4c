/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a node of the
 * database, read off the main thread and handed to the listener on the main thread. Like the
 * service, a listener stays live until removed: the node is read again every POLL_MS and each
 * change is handed over whole. A first read that fails goes to onCancelled and ends the listener;
 * a later one is skipped, as the service rides out a lost connection.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DatabaseReference {
    private static final long POLL_MS = 200;
    private static final Set<ValueEventListener> LIVE = Collections.newSetFromMap(new ConcurrentHashMap<ValueEventListener, Boolean>());
    private final String url;

    DatabaseReference(String baseUrl, String path) {
        this.url = baseUrl.replaceAll("/+$", "") + "/" + path + ".json";
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        LIVE.add(listener);
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                JsonNode last = null;
                boolean read = false;
                while (LIVE.contains(listener)) {
                    try (InputStream in = new URL(url).openStream()) {
                        final JsonNode node = new ObjectMapper().readTree(in);
                        if (!read || !Objects.equals(node, last)) {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (LIVE.contains(listener)) {
                                        listener.onDataChange(new DataSnapshot(node));
                                    }
                                }
                            });
                        }
                        last = node;
                        read = true;
                    } catch (final Exception e) {
                        if (!read) {
                            LIVE.remove(listener);
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onCancelled(new DatabaseError(e.getMessage() != null ? e.getMessage() : e.toString()));
                                }
                            });
                        }
                    }
                    try {
                        Thread.sleep(POLL_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        reader.setDaemon(true);
        reader.start();
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LIVE.remove(listener);
    }
}
