// A plain stand-in for the myTarget ad SDK: what its interstitial and rewarded ads share. show()
// opens a Dialog with a solid view marked "Ad"; a click on it and its closing are told.
package com.my.target.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.my.target.common.models.IAdLoadingError;

import java.util.function.Consumer;

abstract class FullscreenAd<L> {
    private final int slotId;
    private final Context context;
    private boolean loadCalled;
    private Dialog dialog;
    private L listener;

    FullscreenAd(int slotId, Context context) {
        this.slotId = slotId;
        this.context = context;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void load() {
        loadCalled = true;
        AdService.load(slotId, () -> tell(this::loaded), error -> tell(l -> noAd(l, error)));
    }

    public boolean isLoadCalled() {
        return loadCalled;
    }

    public void show() {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(200, 60, 40));
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> tell(this::clicked));
        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> tell(this::dismissed));
        // Shown in a Dialog here; the myTarget SDK's show() opens its own full-screen Activity.
        dialog.show();
        tell(this::displayed);
    }

    public void destroy() {
        listener = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void tell(Consumer<L> event) {
        if (listener != null) {
            event.accept(listener);
        }
    }

    abstract void loaded(L listener);

    abstract void noAd(L listener, IAdLoadingError error);

    abstract void displayed(L listener);

    abstract void clicked(L listener);

    abstract void dismissed(L listener);
}
