/*
 * Runs a platform SDK's start-up once and answers every caller who asked for it. The first initSDK
 * call starts initPlatforSDK, and a null callback still triggers it without being queued. Non-null
 * callbacks are queued until the subclass calls OnInitSuccess, which marks the SDK ready. After
 * that, initSDK answers at once.
 */
package com.jh.adapters;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import w0.Logger;

public abstract class SdkInitializer {
    protected String TAG = "SdkInitializer ";
    private boolean init;
    private boolean initStarted;
    private final List<InitCallback> waiting = new ArrayList<>();

    public interface InitCallback {
        void onInitSucceed(Object o);

        void onInitFail(Object o);
    }

    public void initSDK(Context context, String s, InitCallback callback) {
        if (init) {
            if (callback != null) {
                callback.onInitSucceed(s);
            }
            return;
        }
        if (callback != null) {
            waiting.add(callback);
        }
        // initStarted stops a second caller from starting the platform SDK again while the first
        // start-up is still pending.
        if (!initStarted) {
            initStarted = true;
            Logger.LogDByDebug(TAG + "initSDK");
            initPlatforSDK(context);
        }
    }

    public boolean isInit() {
        return init;
    }

    public void OnInitSuccess(String s) {
        Logger.LogDByDebug(TAG + "OnInitSuccess");
        init = true;
        // Copied and cleared before any callback runs, so each queued callback is answered exactly
        // once, even if one of them calls back into this object.
        List<InitCallback> callbacks = new ArrayList<>(waiting);
        waiting.clear();
        for (InitCallback callback : callbacks) {
            callback.onInitSucceed(s);
        }
    }

    public abstract void initPlatforSDK(Context context);

    public abstract void setChildDirected(boolean value);

    public abstract void updatePrivacyStates();
}
