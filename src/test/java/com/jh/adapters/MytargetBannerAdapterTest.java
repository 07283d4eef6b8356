/*
 * Tests the banner adapter against the ad service in stubs, which serves only slot 1001 here. It
 * covers a full load, show, click and clear cycle, refused requests, and the no-ad and time-out
 * failures.
 */
package com.jh.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import q0.BannerParam;

import t0.BannerCallback;

public class MytargetBannerAdapterTest extends AdTest {
    @Before
    public void serveSlot() {
        // The ad service answers from this process-wide property after 300 ms, so the property is
        // set before each test.
        System.setProperty("mytarget.slots", "1001");
    }

    private MytargetBannerAdapter banner(String adIdVals) {
        return new MytargetBannerAdapter(root, activity, new BannerParam(), config(adIdVals), record(BannerCallback.class));
    }

    @Test
    public void bannerLoadsShowsCentredTellsShowAndClickAndClears() {
        MytargetInitManager.getInstance().initSDK(activity, "", null);
        MytargetBannerAdapter adapter = banner("mytarget,1001");
        assertTrue(adapter.requestAd(1000));
        // The 300 ms answer arrives and its success removes the 1000 ms timer before it can fire.
        pass(1000);
        adapter.startShowBannerAd();
        View view = root.getChildAt(0);
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRule(RelativeLayout.CENTER_IN_PARENT));
        view.performClick();
        assertEquals(List.of("onRequestAdSuccess", "onShowAd", "onClickAd"), calls);

        adapter.finish();
        assertEquals(0, root.getChildCount());
    }

    @Test
    public void requestIsRefusedWithoutASlotIdAndBeforeStartUp() {
        // The test expects these two refusals to leave start-up untriggered, while the valid id
        // below triggers start-up but is still refused.
        assertFalse(banner("mytarget").requestAd(1000));
        assertFalse(banner("mytarget,,1001").requestAd(1000));
        assertFalse(MytargetInitManager.getInstance().isInit());

        assertFalse(banner("mytarget,1001").requestAd(1000));
        assertTrue(MytargetInitManager.getInstance().isInit());
        // Refused requests armed no timer, so nothing reaches the callback even after the limit
        // has passed.
        pass(1000);
        assertEquals(List.of(), calls);
    }

    @Test
    public void noAdAndTimeLimitFailTheRequestAndTheLateLoadIsDropped() {
        MytargetInitManager.getInstance().initSDK(activity, "", null);
        assertTrue(banner("mytarget,1002").requestAd(1000));
        // Slot 1002 is not served, so the service's message is expected back with the prefix
        // "onError:".
        pass(300);
        assertEquals(List.of("onRequestAdFail:onError:no ad for slot 1002"), calls);

        calls.clear();
        // The 100 ms limit ends before the 300 ms answer, and the test expects only the time-out,
        // so the late load is dropped.
        assertTrue(banner("mytarget,1001").requestAd(100));
        pass(1000);
        assertEquals(List.of("onRequestAdFail:time out"), calls);
    }
}
