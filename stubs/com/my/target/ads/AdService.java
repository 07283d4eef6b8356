// A plain stand-in for the myTarget ad service: an ad is served for the slot ids in the system
// property mytarget.slots (e.g. 1001,1002), answered on the main thread after a network's delay.
package com.my.target.ads;

import android.os.Handler;
import android.os.Looper;

import com.my.target.common.models.IAdLoadingError;

import java.util.Arrays;
import java.util.function.Consumer;

final class AdService {
    static final long DELAY_MS = 300;

    static void load(int slotId, Runnable onLoad, Consumer<IAdLoadingError> onNoAd) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (Arrays.asList(System.getProperty("mytarget.slots", "").split(",")).contains(String.valueOf(slotId))) {
                onLoad.run();
            } else {
                onNoAd.accept(() -> "no ad for slot " + slotId);
            }
        }, DELAY_MS);
    }
}
