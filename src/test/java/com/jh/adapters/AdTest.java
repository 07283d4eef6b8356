/*
 * Shared host for the adapter tests. Each test starts with fresh static state and a new Activity.
 * The callbacks are dynamic proxies that log every call into calls, so a test can assert the exact
 * order of events. Time only moves when pass idles the main looper.
 */
package com.jh.adapters;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetPrivacy;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import q0.AdConfig;

/** The host's side: an Activity whose content is a RelativeLayout, callbacks that record what they are told. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTest {
    final List<String> calls = new ArrayList<>();
    Activity activity;
    RelativeLayout root;

    @Before
    public void setUpHost() {
        // These fields are static and outlive a test, so they are reset here; otherwise one test's
        // start-up and consent would leak into the next.
        MytargetInitManager.instance = null;
        MyTargetManager.initialised = false;
        MyTargetPrivacy.userConsent = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new RelativeLayout(activity);
        activity.setContentView(root);
    }

    void event(String event) {
        calls.add(event);
    }

    <T> T record(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Logs the method name, plus ":" and the first argument when there are arguments, such
            // as "onRequestAdFail:time out". The handler returns null, so it only suits void
            // methods.
            event(args == null ? method.getName() : method.getName() + ":" + args[0]);
            return null;
        }));
    }

    static AdConfig config(String adIdVals) {
        AdConfig config = new AdConfig();
        config.platId = MytargetApp.PLAT_IDS[0];
        config.adIdVals = adIdVals;
        return config;
    }

    static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
