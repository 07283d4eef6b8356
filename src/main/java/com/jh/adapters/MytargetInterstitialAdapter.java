/*
 * Loads and shows MyTarget interstitial ads for platform 726. startRequestAd checks the placement
 * id and the context, then asks MytargetInitManager to initialize. In the success callback it
 * replaces any earlier InterstitialAd with a new one bound to the shared listener and loads it.
 * The listener turns load, failure, display, dismiss and click events into base-class
 * notifications. startShowAd shows the ad on the UI thread when isLoaded holds, and
 * onFinishClearCache destroys it.
 */
package com.jh.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.my.target.ads.InterstitialAd;
import com.my.target.common.models.IAdLoadingError;

import q0.AdConfig;
import q0.InterstitialParam;

import t0.InterstitialCallback;

import w0.Logger;

@Keep
public class MytargetInterstitialAdapter extends InterstitialAdapterBase {
    public final static int ADPLAT_ID = 726;
    private InterstitialAd interstitialAd;

    public MytargetInterstitialAdapter(Context context, InterstitialParam interstitialParam, AdConfig adPlatConfig, InterstitialCallback interstitialCallback) {
        super(context, interstitialParam, adPlatConfig, interstitialCallback);
    }

    private void log(String msg) {
        Logger.LogDByDebug(adPlatConfig.platId + "------Mytarget Inter " + msg);
    }

    @Override
    public boolean isLoaded() {
        // True only while an ad object exists and its isLoadCalled reports true; it is false after
        // onFinishClearCache.
        return interstitialAd != null && interstitialAd.isLoadCalled();
    }

    @Override
    public void onFinishClearCache() {
        log("onFinishClearCache");
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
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
        // Only the second comma-separated entry is the placement id, so a config without a comma
        // is refused.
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

        // Returning true means the request was started, not that an ad loaded. The outcome arrives
        // later through the listener, and only if initialization succeeds.
        MytargetInitManager.getInstance().initSDK(ctx, "", new SdkInitializer.InitCallback() {
            @Override
            public void onInitSucceed(Object o) {
                if (ctx == null || ((Activity) ctx).isFinishing()) {
                    return;
                }
                // An ad from an earlier request is destroyed first, so only one InterstitialAd is
                // held at a time.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                    interstitialAd = null;
                }
                log("mpid：" + mpId);
                // mpId must be a decimal integer, or Integer.parseInt throws NumberFormatException
                // inside this callback.
                interstitialAd = new InterstitialAd(Integer.parseInt(mpId), ctx);
                interstitialAd.setListener(listener);
                interstitialAd.load();
            }

            @Override
            public void onInitFail(Object o) {

            }
        });

        return true;
    }

    InterstitialAd.InterstitialAdListener listener = new InterstitialAd.InterstitialAdListener() {
        @Override
        public void onLoad(@NonNull InterstitialAd ad) {
            log("onLoad");
            notifyRequestAdSuccess();
        }

        @Override
        public void onNoAd(@NonNull IAdLoadingError error, @NonNull InterstitialAd ad) {
            log("onNoAd:" + error.getMessage());
            // Only the fixed prefix goes to the base class; the SDK's error message reaches just
            // the debug log.
            notifyRequestAdFail("onNoAd:");
        }

        @Override
        public void onDisplay(@NonNull InterstitialAd ad) {
            log("onDisplay");
            notifyShowAd();
        }

        @Override
        public void onDismiss(@NonNull InterstitialAd ad) {
            log("onDismiss");
            notifyCloseAd();
        }

        @Override
        public void onVideoCompleted(@NonNull InterstitialAd ad) {
            log("onVideoCompleted");
        }

        @Override
        public void onClick(@NonNull InterstitialAd ad) {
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
                // Checked again on the UI thread, since the ad can be cleared after the Runnable
                // was posted.
                if (isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }
}
