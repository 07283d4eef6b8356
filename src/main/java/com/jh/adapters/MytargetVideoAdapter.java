/*
 * Loads and shows MyTarget rewarded video ads for platform 726. startRequestAd checks the
 * placement id and the context, then asks MytargetInitManager to initialize. On success it
 * replaces any earlier RewardedAd with a new one bound to the shared listener and loads it. The
 * listener maps display, dismiss, reward, failure and click events to base-class video
 * notifications. startShowAd shows the ad on the UI thread when isLoaded holds, and
 * onFinishClearCache destroys it.
 */
package com.jh.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.models.IAdLoadingError;

import q0.AdConfig;
import q0.VideoParam;

import t0.VideoCallback;

import w0.Logger;

@Keep
public class MytargetVideoAdapter extends RewardedAdapterBase {
    public final static int ADPLAT_ID = 726;
    private RewardedAd rewardedAd;

    public MytargetVideoAdapter(Context context, VideoParam videoParam, AdConfig adPlatConfig, VideoCallback videoCallback) {
        super(context, videoParam, adPlatConfig, videoCallback);
    }

    private void log(String msg) {
        Logger.LogDByDebug(adPlatConfig.platId + "------Mytarget Video " + msg);
    }

    /**
     * Lifecycle pauses need no handling here, so this is empty.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public boolean isLoaded() {
        // True only while an ad object exists and its isLoadCalled reports true; it is false after
        // onFinishClearCache.
        return rewardedAd != null && rewardedAd.isLoadCalled();
    }

    @Override
    public void onFinishClearCache() {
        log("onFinishClearCache");
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void requestTimeOut() {
        log("requestTimeOut");
        finish();
    }

    @Override
    public boolean startRequestAd() {
        log("广告开始");
        // Only the second comma-separated entry is the placement id. For "x,42" the id is 42,
        // while a value without a comma is refused.
        String[] adIdVals = adPlatConfig.adIdVals.split(",");
        if (adIdVals.length < 2) {
            return false;
        }

        String mpId = adIdVals[1];

        if (TextUtils.isEmpty(mpId)) {
            return false;
        }

        if (ctx == null || ((Activity) ctx).isFinishing()) {
            return false;
        }

        // Returning true means loading was started. Success or failure is reported later through
        // the listener, and only if initialization succeeds.
        MytargetInitManager.getInstance().initSDK(ctx, "", new SdkInitializer.InitCallback() {
            @Override
            public void onInitSucceed(Object o) {
                if (ctx == null || ((Activity) ctx).isFinishing()) {
                    return;
                }
                // A previous ad is destroyed before a new one is made, so only one RewardedAd is
                // held at a time.
                if (rewardedAd != null) {
                    rewardedAd.destroy();
                    rewardedAd = null;
                }
                log("mpid：" + mpId);
                // mpId must be a decimal integer, or Integer.parseInt throws NumberFormatException
                // inside this callback.
                rewardedAd = new RewardedAd(Integer.parseInt(mpId), ctx);
                rewardedAd.setListener(listener);
                rewardedAd.load();
            }

            @Override
            public void onInitFail(Object o) {

            }
        });

        return true;
    }

    RewardedAd.RewardedAdListener listener = new RewardedAd.RewardedAdListener() {
        @Override
        public void onLoad(@NonNull RewardedAd ad) {
            log("onLoad");
            notifyRequestAdSuccess();
        }

        @Override
        public void onNoAd(@NonNull IAdLoadingError error, @NonNull RewardedAd ad) {
            log("onNoAd:" + error.getMessage());
            // Only the fixed prefix goes to the base class; the SDK's message reaches just the
            // debug log.
            notifyRequestAdFail("onNoAd:");
        }

        @Override
        public void onDisplay(@NonNull RewardedAd ad) {
            log("onDisplay");
            notifyVideoStarted();
        }

        @Override
        public void onDismiss(@NonNull RewardedAd ad) {
            log("onDismiss");
            notifyCloseVideoAd();
        }

        @Override
        public void onReward(@NonNull Reward reward, @NonNull RewardedAd ad) {
            log("onReward");
            // The reward event alone drives both notifications: completion first, then the reward
            // with an empty payload.
            notifyVideoCompleted();
            notifyVideoRewarded("");
        }

        @Override
        public void onClick(@NonNull RewardedAd ad) {
            log("onClick");
            notifyClickAd();
        }
    };

    @Override
    public void startShowAd() {
        log("startShowAd");
        if (ctx == null || ((Activity) ctx).isFinishing()) {
            return;
        }
        ((Activity) ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again on the UI thread, since the ad can be cleared between posting and
                // running.
                if (isLoaded()) {
                    rewardedAd.show();
                }
            }
        });
    }
}
