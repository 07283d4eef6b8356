// A plain stand-in for the myTarget ad SDK's banner view.
package com.my.target.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.my.target.common.models.IAdLoadingError;

public class MyTargetView extends View {
    private int slotId;
    private AdSize adSize;
    private boolean refreshAd;
    private MyTargetViewListener listener;

    public MyTargetView(Context context) {
        super(context);
        // A plain colour is all it draws; the real SDK renders the loaded ad's content.
        setBackgroundColor(Color.rgb(40, 90, 200));
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            }
        });
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Size and refresh flag are only stored here; the real SDK applies them to the banner.
     */
    public void setRefreshAd(boolean refreshAd) {
        this.refreshAd = refreshAd;
    }

    public void setListener(MyTargetViewListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdService.load(slotId, () -> {
            if (listener != null) {
                listener.onLoad(this);
            }
        }, error -> {
            if (listener != null) {
                listener.onNoAd(error, this);
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onShow(this);
        }
    }

    public enum AdSize {
        ADSIZE_320x50
    }

    public interface MyTargetViewListener {
        void onLoad(MyTargetView view);

        void onNoAd(IAdLoadingError error, MyTargetView view);

        void onShow(MyTargetView view);

        void onClick(MyTargetView view);
    }
}
