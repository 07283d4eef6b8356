// A plain stand-in for the myTarget ad SDK's interstitial ad.
package com.my.target.ads;

import android.content.Context;

import com.my.target.common.models.IAdLoadingError;

public final class InterstitialAd extends FullscreenAd<InterstitialAd.InterstitialAdListener> {
    public InterstitialAd(int slotId, Context context) {
        super(slotId, context);
    }

    void loaded(InterstitialAdListener listener) {
        listener.onLoad(this);
    }

    void noAd(InterstitialAdListener listener, IAdLoadingError error) {
        listener.onNoAd(error, this);
    }

    void displayed(InterstitialAdListener listener) {
        listener.onDisplay(this);
    }

    void clicked(InterstitialAdListener listener) {
        listener.onClick(this);
    }

    void dismissed(InterstitialAdListener listener) {
        listener.onDismiss(this);
    }

    public interface InterstitialAdListener {
        void onLoad(InterstitialAd ad);

        void onNoAd(IAdLoadingError error, InterstitialAd ad);

        void onDisplay(InterstitialAd ad);

        void onDismiss(InterstitialAd ad);

        /** Declared; the stand-in plays no video and never tells it. */
        void onVideoCompleted(InterstitialAd ad);

        void onClick(InterstitialAd ad);
    }
}
