/*
 * Process-wide singleton that sets MyTarget privacy flags and initializes its SDK. initPlatforSDK
 * sets user consent only for users that PrivacyManager places in the EEA, using their personal-ads
 * choice. It then initializes the SDK and reports success with an empty string. The child-directed
 * state maps to the SDK's age-restricted flag, which is refreshed from AgeRestrictionChecker.
 */
package com.jh.adapters;

import android.content.Context;

import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetPrivacy;

import w0.AgeRestrictionChecker;
import w0.PrivacyManager;

public class MytargetInitManager extends SdkInitializer {


    static volatile MytargetInitManager instance;

    private MytargetInitManager() {
        TAG = "MytargetInitManager ";
    }

    public static MytargetInitManager getInstance() {
        // Double-checked locking: the volatile field makes the new instance visible to other
        // threads before they skip the lock.
        if (instance == null) {
            synchronized (MytargetInitManager.class) {
                if (instance == null) {
                    instance = new MytargetInitManager();
                }
            }
        }
        return instance;
    }


    @Override
    public void initPlatforSDK(Context context) {
        boolean isLocationRegion = PrivacyManager.getInstance().isLocationEea(context);
        boolean allowPersonalAds = PrivacyManager.getInstance().isAllowPersonalAds(context);
        if (isLocationRegion) {
            if (allowPersonalAds) {
                MyTargetPrivacy.setUserConsent(true);
            } else {
                MyTargetPrivacy.setUserConsent(false);
            }
        }
        MyTargetManager.initSdk(context);
        OnInitSuccess("");
    }

    @Override
    public void setChildDirected(boolean value) {
        MyTargetPrivacy.setUserAgeRestricted(value);
    }

    @Override
    public void updatePrivacyStates() {
        setChildDirected(AgeRestrictionChecker.isAgeRestrictedUser());
    }

}
