/*
 * Loads and shows a fixed 320x50 MyTarget banner for platform 726. startRequestAd reads the slot
 * id, then builds and loads a MyTargetView whose listener reports load, failure, show and click to
 * the base class. startShowBannerAd later centers that view in the layout on the UI thread, and
 * onFinishClearCache detaches and destroys it. The adView field is the state these steps share.
 */
package com.jh.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.my.target.ads.MyTargetView;
import com.my.target.common.models.IAdLoadingError;

import q0.AdConfig;
import q0.BannerParam;

import t0.BannerCallback;

import w0.Logger;

@Keep
public class MytargetBannerAdapter extends BannerAdapterBase {
    public final static int ADPLAT_ID = 726;
    private MyTargetView adView;

    public MytargetBannerAdapter(ViewGroup viewGroup, Context context, BannerParam bannerParam, AdConfig adPlatConfig, BannerCallback bannerCallback) {
        super(viewGroup, context, bannerParam, adPlatConfig, bannerCallback);
    }

    private void log(String msg) {
        Logger.LogDByDebug(adPlatConfig.platId + "------Mytarget Banner " + msg);
    }

    @Override
    public void onFinishClearCache() {
        log("onFinishClearCache");
        if (listener != null) {
            listener = null;
        }
        // The view is removed from its parent before it is destroyed, so the layout does not keep
        // a destroyed view.
        if (rootView != null  && adView != null) {
            rootView.removeView(adView);
        }
        if (adView != null) {
            adView.setListener(null);
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public boolean startRequestAd() {
        log("广告开始");
        // adIdVals is comma-separated and only its second entry is the slot id. For "x,123" the
        // slot is 123, while a value with no comma gives one element and the request is refused.
        String[] adIdVals = adPlatConfig.adIdVals.split(",");
        if (adIdVals.length < 2) {
            return false;
        }

        String mSlotId = adIdVals[1];

        if (TextUtils.isEmpty(mSlotId)) {
            return false;
        }

        if (ctx == null || ((Activity) ctx).isFinishing()) {
            return false;
        }

        // When the SDK is not initialized yet, initialization is started and this request returns
        // false instead of waiting. A request made after init finishes can go ahead.
        if (!MytargetInitManager.getInstance().isInit()) {
            MytargetInitManager.getInstance().initSDK(ctx, "", null);
            return false;
        }
        adView = new MyTargetView(ctx);
        // The slot id must be a decimal integer, or Integer.parseInt throws NumberFormatException.
        adView.setSlotId(Integer.parseInt(mSlotId));
        adView.setAdSize(MyTargetView.AdSize.ADSIZE_320x50);
        adView.setRefreshAd(false);
        adView.setListener(listener);
        adView.load();

        return true;
    }

    MyTargetView.MyTargetViewListener listener = new MyTargetView.MyTargetViewListener() {
        @Override
        public void onLoad(@NonNull MyTargetView view) {
            // Results that arrive after the request timed out, or while the activity is finishing,
            // are dropped so that they are not reported.
            if (isTimeOut) {
                return;
            }
            if (ctx == null || ((Activity) ctx).isFinishing()) {
                return;
            }
            // A load that lands after onFinishClearCache has cleared the view is ignored.
            if (adView == null) {
                return;
            }
            log("onLoad");
            notifyRequestAdSuccess();
        }

        @Override
        public void onNoAd(@NonNull IAdLoadingError error, @NonNull MyTargetView view) {
            if (isTimeOut) {
                return;
            }
            if (ctx == null || ((Activity) ctx).isFinishing()) {
                return;
            }
            String errorMess = "onError:" + error.getMessage();
            log(errorMess);
            notifyRequestAdFail(errorMess);
        }

        @Override
        public void onShow(@NonNull MyTargetView view) {
            if (isTimeOut) {
                return;
            }
            if (ctx == null || ((Activity) ctx).isFinishing()) {
                return;
            }
            log("onShow");
            notifyShowAd();
        }

        @Override
        public void onClick(@NonNull MyTargetView view) {
            log("onClick");
            notifyClickAd();
        }
    };

    @Override
    public void startShowBannerAd() {
        log("startShowBannerAd");
        if (ctx == null || ((Activity) ctx).isFinishing()) {
            return;
        }
        ((Activity) ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check runs inside the Runnable because the view can be cleared between
                // posting and running.
                if (adView != null) {
                    RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    adParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    addAdView(adView, adParams);
                }
            }
        });
    }
}
