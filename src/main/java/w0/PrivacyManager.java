/*
 * Singleton that rereads the stored consent on every call, so nothing is cached and a later change
 * is seen at once.
 */
package w0;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Answers from what a consent tool stores under the IAB TCF v2 keys in the default SharedPreferences. */
public class PrivacyManager {
    private static final PrivacyManager instance = new PrivacyManager();

    public static PrivacyManager getInstance() {
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isLocationEea(Context context) {
        // A missing key reads as 0, so with no consent tool the user counts as outside the EEA.
        return prefs(context).getInt("IABTCF_gdprApplies", 0) == 1;
    }

    /** Personal ads need consent to purposes 1, 3 and 4. */
    public boolean isAllowPersonalAds(Context context) {
        String consents = prefs(context).getString("IABTCF_PurposeConsents", "");
        // Purpose n is the character at index n-1. "1011" passes, "1101" fails at index 2, and any
        // string shorter than 4, including the missing-key default, fails.
        return consents.length() >= 4 && consents.charAt(0) == '1' && consents.charAt(2) == '1' && consents.charAt(3) == '1';
    }
}
