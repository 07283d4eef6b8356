/*
 * Abstract b task that also keeps a JSON payload, a creation time and its own copy of the key set
 * passed to the constructor.
 */
package com.iab.omid.library.corpmailru.walking.a;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class a extends b {
    public final HashSet<String> keys;
    public final JSONObject payload;
    public final long createdAt;

    public a(b.StateProvider source, HashSet<String> keys, JSONObject payload, long createdAt) {
        super(source);
        this.keys = new HashSet<>(keys);
        this.payload = payload;
        this.createdAt = createdAt;
    }
}
