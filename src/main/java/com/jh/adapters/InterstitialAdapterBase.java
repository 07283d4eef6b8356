/*
 * Interstitial base: subclasses implement isLoaded and startShowAd; the base forwards showing and
 * closing to the host's InterstitialCallback on top of the shared request flow.
 */
package com.jh.adapters;

import android.content.Context;

import q0.AdConfig;
import q0.InterstitialParam;

import t0.InterstitialCallback;

public abstract class InterstitialAdapterBase extends AdapterBase<InterstitialCallback> {
    public InterstitialAdapterBase(Context context, InterstitialParam interstitialParam, AdConfig adPlatConfig, InterstitialCallback interstitialCallback) {
        super(context, adPlatConfig, interstitialCallback);
    }

    public abstract boolean isLoaded();

    public abstract void startShowAd();

    public void notifyShowAd() {
        callback.onShowAd();
    }

    public void notifyCloseAd() {
        callback.onCloseAd();
    }
}
