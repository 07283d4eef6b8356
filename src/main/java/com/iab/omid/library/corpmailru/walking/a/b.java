/*
 * Abstract AsyncTask base that holds a StateProvider and at most one completion listener. Callers
 * register the listener with a(a) and start the task on a chosen executor with
 * a(ThreadPoolExecutor). When the task finishes, onPostExecute casts the result to String and
 * hands the finished task to the listener, if one is set.
 */
package com.iab.omid.library.corpmailru.walking.a;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class b extends AsyncTask {
    public final StateProvider source;
    private a callback;

    public b(StateProvider source) {
        this.source = source;
    }

    public void a(a callback) {
        this.callback = callback;
    }

    public interface StateProvider {
        JSONObject b();

        void a(JSONObject json);
    }

    public void a(String result) {
        a callback = this.callback;
        if (callback != null) {
            callback.a(this);
        }
    }

    public interface a {
        void a(b task);
    }

    public void a(ThreadPoolExecutor executor) {
        executeOnExecutor(executor);
    }

    @Override
    public void onPostExecute(Object object) {
        a((String) object);
    }
}
