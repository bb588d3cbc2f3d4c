/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): one node of the
 * JSON tree. Children come in the service's key order (integer keys first, by value, then the
 * rest as strings); getValue maps a node's keys onto a class's bean properties through Jackson.
 */
package com.google.firebase.database;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps one parsed JSON node: getChildren gives a snapshot for each child that isn't JSON null,
 * and getValue converts the node, giving null for a missing or null node.
 */
public class DataSnapshot {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final JsonNode node;

    DataSnapshot(JsonNode node) {
        this.node = node;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = new ArrayList<>();
        if (node != null && node.isObject()) {
            Iterator<String> names = node.fieldNames();
            while (names.hasNext()) {
                keys.add(names.next());
            }
        } else if (node != null && node.isArray()) {
            for (int i = 0; i < node.size(); i++) {
                keys.add(String.valueOf(i));
            }
        }
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                Long ia = asInt(a), ib = asInt(b);
                if (ia != null && ib != null) return ia.compareTo(ib);
                if (ia != null) return -1;
                if (ib != null) return 1;
                return a.compareTo(b);
            }
        });
        List<DataSnapshot> children = new ArrayList<>();
        for (String k : keys) {
            JsonNode child = node.isArray() ? node.get(Integer.parseInt(k)) : node.get(k);
            if (child != null && !child.isNull()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        // A value that doesn't fit the class throws Jackson's IllegalArgumentException in this
        // stub, whereas the real client throws DatabaseException.
        return node == null || node.isNull() ? null : MAPPER.convertValue(node, valueType);
    }

    private static Long asInt(String k) {
        try {
            long v = Long.parseLong(k);
            return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
