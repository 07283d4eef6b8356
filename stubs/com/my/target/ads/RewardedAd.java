// A plain stand-in for the myTarget ad SDK's rewarded ad: closing it gives the reward first.
package com.my.target.ads;

import android.content.Context;

import com.my.target.common.models.IAdLoadingError;

public final class RewardedAd extends FullscreenAd<RewardedAd.RewardedAdListener> {
    public RewardedAd(int slotId, Context context) {
        super(slotId, context);
    }

    void loaded(RewardedAdListener listener) {
        listener.onLoad(this);
    }

    void noAd(RewardedAdListener listener, IAdLoadingError error) {
        listener.onNoAd(error, this);
    }

    void displayed(RewardedAdListener listener) {
        listener.onDisplay(this);
    }

    void clicked(RewardedAdListener listener) {
        listener.onClick(this);
    }

    void dismissed(RewardedAdListener listener) {
        // Every close gives the reward here; the myTarget SDK calls onReward only once the user
        // has earned it.
        listener.onReward(new Reward(), this);
        listener.onDismiss(this);
    }

    public interface RewardedAdListener {
        void onLoad(RewardedAd ad);

        void onNoAd(IAdLoadingError error, RewardedAd ad);

        void onDisplay(RewardedAd ad);

        void onDismiss(RewardedAd ad);

        void onReward(Reward reward, RewardedAd ad);

        void onClick(RewardedAd ad);
    }
}
