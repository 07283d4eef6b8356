// A plain stand-in for the myTarget ad SDK: it records that the SDK was initialised.
package com.my.target.common;

import android.content.Context;

public final class MyTargetManager {
    public static boolean initialised;

    public static void initSdk(Context context) {
        // Only records the call; the myTarget SDK's initSdk does its own start-up.
        initialised = true;
    }
}
