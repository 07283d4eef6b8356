/*
 * Tests the interstitial and rewarded adapters against the ad service in stubs, which serves only
 * slot 1001 here. It checks the full callback order from load to close, plus the refused, no-ad
 * and time-out paths.
 */
package com.jh.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import q0.InterstitialParam;
import q0.VideoParam;

import t0.InterstitialCallback;
import t0.VideoCallback;

public class MytargetFullscreenAdaptersTest extends AdTest {
    @Before
    public void serveSlot() {
        // The property is process-wide, so it is set again before each test.
        System.setProperty("mytarget.slots", "1001");
    }

    private MytargetInterstitialAdapter interstitial(String adIdVals) {
        return new MytargetInterstitialAdapter(activity, new InterstitialParam(), config(adIdVals), record(InterstitialCallback.class));
    }

    private MytargetVideoAdapter video(String adIdVals) {
        return new MytargetVideoAdapter(activity, new VideoParam(), config(adIdVals), record(VideoCallback.class));
    }

    /** A click on the shown ad, then its closing. */
    private static void clickAndClose() {
        // The ad view is the first child of the Dialog's content frame. Clicking it and then
        // dismissing stands for a user's click and close, and pass(0) delivers the posted dismiss.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        dialog.dismiss();
        pass(0);
    }

    @Test
    public void interstitialLoadsShowsAndTellsClickAndClose() {
        // No initSDK call comes first, yet the test expects this request to start.
        MytargetInterstitialAdapter adapter = interstitial("mytarget,1001");
        assertTrue(adapter.requestAd(1000));
        pass(1000);
        adapter.startShowAd();
        clickAndClose();
        assertEquals(List.of("onRequestAdSuccess", "onShowAd", "onClickAd", "onCloseAd"), calls);
    }

    @Test
    public void rewardedVideoLoadsStartsCompletesRewardsAndCloses() {
        MytargetVideoAdapter adapter = video("mytarget,1001");
        assertTrue(adapter.requestAd(1000));
        pass(1000);
        adapter.startShowAd();
        clickAndClose();
        // The reward is given before the dismiss, so the expected order ends with completion, then
        // the reward with an empty name, then the close.
        assertEquals(List.of("onRequestAdSuccess", "onVideoStarted", "onClickAd", "onVideoCompleted", "onVideoRewarded:",
                "onCloseVideoAd"), calls);
    }

    @Test
    public void noAdOneFieldAndTimeLimitFailTheRequest() {
        // A single field carries no slot id, so both formats refuse without arming a timer.
        assertFalse(interstitial("mytarget").requestAd(1000));
        assertFalse(video("mytarget").requestAd(1000));

        assertTrue(interstitial("mytarget,1002").requestAd(1000));
        pass(300);
        // Interstitial no-ad failures are expected as "onNoAd:" with no message, unlike the
        // banner's "onError:" with the service's text.
        assertEquals(List.of("onRequestAdFail:onNoAd:"), calls);

        calls.clear();
        MytargetVideoAdapter adapter = video("mytarget,1001");
        assertTrue(adapter.requestAd(100));
        pass(1000);
        assertEquals(List.of("onRequestAdFail:time out"), calls);
        // After the time-out, the late load is expected not to count as loaded.
        assertFalse(adapter.isLoaded());
    }
}
