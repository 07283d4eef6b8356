// A plain stand-in for the myTarget ad SDK: it keeps what it is told, where a check can read it.
package com.my.target.common;

public final class MyTargetPrivacy {
    /** Null until told. */
    public static Boolean userConsent;
    public static boolean userAgeRestricted;

    public static void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public static void setUserAgeRestricted(boolean ageRestricted) {
        userAgeRestricted = ageRestricted;
    }
}
