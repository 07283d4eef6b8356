/*
 * Prints each step and callback rather than asserting, showing what the adapters do for the
 * adIdVals and mytarget.slots system properties. With no slots property no slot is served, so
 * every load fails and the show steps are skipped.
 */
package com.jh.adapters;

import com.my.target.common.MyTargetPrivacy;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import q0.BannerParam;
import q0.InterstitialParam;
import q0.VideoParam;

import t0.BannerCallback;
import t0.InterstitialCallback;
import t0.VideoCallback;

/** The mediation layer's part, run as the README says: start-up, privacy, then each format requested, shown and cleared. */
public class MytargetExample extends AdTest {
    @Override
    void event(String event) {
        super.event(event);
        System.out.println("  callback: " + event);
    }

    private boolean loaded(String format, AdapterBase<?> adapter) {
        // Cleared for each format so that an earlier format's success is not taken for this one's.
        calls.clear();
        System.out.println(format + ": requestAd -> " + adapter.requestAd(1000));
        // Waits out the full 1000 ms limit, so by then either the load answer or the time-out has
        // been reported.
        pass(1000);
        return calls.contains("onRequestAdSuccess");
    }

    private void closeAd() {
        System.out.println("  the user closes the ad");
        // Dismissing the latest Dialog stands for the user closing the ad; pass(0) runs the
        // dismiss listener that Android posts.
        ShadowDialog.getLatestDialog().dismiss();
        pass(0);
    }

    @Test
    public void run() {
        String adIdVals = System.getProperty("adIdVals", "mytarget,1001");
        System.out.println("adIdVals=" + adIdVals + ", slots served=" + System.getProperty("mytarget.slots", ""));
        MytargetApp app = new MytargetApp();
        app.initAdsSdk(activity.getApplication(), "");
        System.out.println("initAdsSdk: isInit=" + MytargetInitManager.getInstance().isInit() + ", consent=" + MyTargetPrivacy.userConsent);
        app.updatePrivacyStates();
        System.out.println("updatePrivacyStates: ageRestricted=" + MyTargetPrivacy.userAgeRestricted);

        MytargetBannerAdapter banner = new MytargetBannerAdapter(root, activity, new BannerParam(), config(adIdVals), record(BannerCallback.class));
        if (loaded("banner", banner)) {
            banner.startShowBannerAd();
        }
        // Runs even when nothing loaded, so clearing has to cope with an adapter that never
        // loaded.
        banner.finish();

        MytargetInterstitialAdapter interstitial = new MytargetInterstitialAdapter(activity, new InterstitialParam(), config(adIdVals), record(InterstitialCallback.class));
        if (loaded("interstitial", interstitial)) {
            interstitial.startShowAd();
            closeAd();
        }
        interstitial.finish();

        MytargetVideoAdapter video = new MytargetVideoAdapter(activity, new VideoParam(), config(adIdVals), record(VideoCallback.class));
        if (loaded("video", video)) {
            video.startShowAd();
            closeAd();
        }
        video.finish();
    }
}
