/*
 * Banner base: keeps the host's container and adds show reporting on top of the shared request
 * flow.
 */
package com.jh.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import q0.AdConfig;
import q0.BannerParam;

import t0.BannerCallback;

public abstract class BannerAdapterBase extends AdapterBase<BannerCallback> {
    protected ViewGroup rootView;

    public BannerAdapterBase(ViewGroup viewGroup, Context context, BannerParam bannerParam, AdConfig adPlatConfig, BannerCallback bannerCallback) {
        super(context, adPlatConfig, bannerCallback);
        this.rootView = viewGroup;
    }

    public abstract void startShowBannerAd();

    public void notifyShowAd() {
        callback.onShowAd();
    }

    /**
     * Adds the view straight to the container given at construction; nothing in this class removes
     * it again.
     */
    public void addAdView(View view, RelativeLayout.LayoutParams params) {
        rootView.addView(view, params);
    }
}
