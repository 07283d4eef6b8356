/*
 * Contract for starting an ad SDK from the Application, naming its platform ids and refreshing
 * privacy.
 */
package com.jh.adapters;

import android.app.Application;

public abstract class AdsSdkAdapter {
    public abstract int[] getPLAT_IDS();

    public abstract void initAdsSdk(Application application, String s);

    public abstract void updatePrivacyStates();
}
