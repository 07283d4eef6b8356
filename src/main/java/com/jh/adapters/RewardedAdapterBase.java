/*
 * Rewarded-video base: subclasses implement pause and resume hooks, isLoaded and startShowAd, and
 * the base forwards the video's start, completion, reward and closing to the host's VideoCallback.
 */
package com.jh.adapters;

import android.content.Context;

import q0.AdConfig;
import q0.VideoParam;

import t0.VideoCallback;

public abstract class RewardedAdapterBase extends AdapterBase<VideoCallback> {
    public RewardedAdapterBase(Context context, VideoParam videoParam, AdConfig adPlatConfig, VideoCallback videoCallback) {
        super(context, adPlatConfig, videoCallback);
    }

    /** The host calls these on its Activity's pause and resume. */
    public abstract void onPause();

    public abstract void onResume();

    public abstract boolean isLoaded();

    public abstract void startShowAd();

    public void notifyVideoStarted() {
        callback.onVideoStarted();
    }

    public void notifyVideoCompleted() {
        callback.onVideoCompleted();
    }

    /**
     * Passed through unchanged; the fullscreen tests expect an empty name, recorded as
     * "onVideoRewarded:".
     */
    public void notifyVideoRewarded(String rewardName) {
        callback.onVideoRewarded(rewardName);
    }

    public void notifyCloseVideoAd() {
        callback.onCloseVideoAd();
    }
}
