/*
 * Base for every ad format. requestAd asks the subclass to start loading and then arms a
 * main-thread timer. The subclass reports the answer through notifyRequestAdSuccess or
 * notifyRequestAdFail, and both disarm the timer. If the timer fires first, isTimeOut is set,
 * requestTimeOut runs and the host is told "time out".
 */
package com.jh.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import q0.AdConfig;

import t0.RequestCallback;

/** What the ad formats' bases share: the host's request with its time limit, the load answer, the click and the clear. */
public abstract class AdapterBase<C extends RequestCallback> {
    protected Context ctx;
    protected AdConfig adPlatConfig;
    protected boolean isTimeOut;
    protected final C callback;
    /**
     * Bound to the main looper, so the time-out always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeLimit = new Runnable() {
        @Override
        public void run() {
            isTimeOut = true;
            requestTimeOut();
            callback.onRequestAdFail("time out");
        }
    };

    AdapterBase(Context context, AdConfig adPlatConfig, C callback) {
        this.ctx = context;
        this.adPlatConfig = adPlatConfig;
        this.callback = callback;
    }

    /** The host's request: when it is started, the load answer must come within timeLimitMs. */
    public boolean requestAd(long timeLimitMs) {
        // Reset so a flag left by an earlier timed-out request does not carry over.
        isTimeOut = false;
        if (!startRequestAd()) {
            return false;
        }
        // Armed only after a request has started, so a refused request posts nothing and the host
        // gets no callback for it.
        handler.postDelayed(timeLimit, timeLimitMs);
        return true;
    }

    public abstract boolean startRequestAd();

    public void requestTimeOut() {
    }

    public abstract void onFinishClearCache();

    public void finish() {
        onFinishClearCache();
    }

    public void notifyRequestAdSuccess() {
        // Removing the timer first means an answer inside the limit never also produces a time-out
        // failure.
        handler.removeCallbacks(timeLimit);
        callback.onRequestAdSuccess();
    }

    public void notifyRequestAdFail(String error) {
        handler.removeCallbacks(timeLimit);
        callback.onRequestAdFail(error);
    }

    public void notifyClickAd() {
        callback.onClickAd();
    }
}
