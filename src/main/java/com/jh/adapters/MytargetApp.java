/*
 * Registers platform id 726 and starts the shared MytargetInitManager with an empty id and no
 * callback, ignoring the passed string. Privacy updates are forwarded only after initialization
 * has happened.
 */
package com.jh.adapters;

import android.app.Application;

import androidx.annotation.Keep;

@Keep
public class MytargetApp extends AdsSdkAdapter {
    public static final int[] PLAT_IDS = {726};

    @Override
    public int[] getPLAT_IDS() {
        return PLAT_IDS;
    }


    @Override
    public void initAdsSdk(Application application, String s) {
        MytargetInitManager.getInstance().initSDK(application, "", null);
    }

    @Override
    public void updatePrivacyStates() {
        if (MytargetInitManager.getInstance().isInit()) {
            MytargetInitManager.getInstance().updatePrivacyStates();
        }
    }
}
