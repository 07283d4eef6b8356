/*
 * Checks two things: a finished task is handed to the callback registered on it, and its keys stay
 * as they were at construction. The task runs on a one-thread executor. The test shuts the
 * executor down and awaits it, then idles the main looper. Both the background work and anything
 * posted to the main thread are therefore done before the assertions.
 */
package com.iab.omid.library.corpmailru.walking.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalkingTaskTest {
    @Test
    public void finishedTaskIsHandedToItsCallbackAndKeepsItsOwnKeys() throws Exception {
        HashSet<String> keys = new HashSet<>(Set.of("view"));
        a task = new a(null, keys, new JSONObject(), 0L) {
            @Override
            protected Object doInBackground(Object... params) {
                return "done";
            }
        };
        // Added after construction; the last assertion expects task.keys not to contain it.
        keys.add("later");
        b[] handed = new b[1];
        task.a(done -> handed[0] = done);

        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        task.a(executor);
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(task, handed[0]);
        assertEquals(Set.of("view"), task.keys);
    }
}
