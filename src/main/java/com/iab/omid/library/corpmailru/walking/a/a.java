package com.iab.omid.library.corpmailru.walking.a;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class a extends b {
    public final HashSet<String> a_4;
    public final JSONObject b_3;
    public final long c;

    public a(b.b_2 source, HashSet<String> keys, JSONObject payload, long createdAt) {
        super(source);
        // Copies the keys, so later changes to the caller's set do not reach this task.
        this.a_4 = new HashSet<>(keys);
        this.b_3 = payload;
        this.c = createdAt;
    }
}
