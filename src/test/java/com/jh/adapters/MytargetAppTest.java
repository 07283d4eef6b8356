/*
 * Tests the start-up hook against the ad SDK in stubs. It checks which consent is passed on from
 * the stored IAB keys and that the SDK and the init manager both end up ready. It also checks that
 * the age restriction is pushed only once start-up has run.
 */
package com.jh.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetPrivacy;

import java.util.List;

import org.junit.Test;

import w0.AgeRestrictionChecker;

public class MytargetAppTest extends AdTest {
    private void consentTool(int gdprApplies, String purposeConsents) {
        // commit() writes synchronously, so the values are in place before initAdsSdk reads them.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("IABTCF_gdprApplies", gdprApplies)
                .putString("IABTCF_PurposeConsents", purposeConsents).commit();
    }

    @Test
    public void startUpTellsEeaConsentInitialisesAndAnswersLaterCallersAtOnce() {
        // gdprApplies is 1 and purposes 1, 3 and 4 are consented, so consent is expected to be
        // passed on as true.
        consentTool(1, "1011");
        new MytargetApp().initAdsSdk(activity.getApplication(), "");
        assertEquals(Boolean.TRUE, MyTargetPrivacy.userConsent);
        assertTrue(MyTargetManager.initialised);
        assertTrue(MytargetInitManager.getInstance().isInit());

        // Start-up is already done, so this caller is expected to be answered at once with the
        // empty string it passed.
        MytargetInitManager.getInstance().initSDK(activity, "", record(SdkInitializer.InitCallback.class));
        assertEquals(List.of("onInitSucceed:"), calls);
    }

    @Test
    public void consentIsToldOnlyInTheEea() {
        // Purpose 3 is the character at index 2, and it is '0', so consent is expected as false.
        consentTool(1, "1101");
        new MytargetApp().initAdsSdk(activity.getApplication(), "");
        assertEquals(Boolean.FALSE, MyTargetPrivacy.userConsent);

        // Fresh static state and Activity for the non-EEA run; null consent below means the SDK
        // was never told anything.
        setUpHost();
        consentTool(0, "1111");
        new MytargetApp().initAdsSdk(activity.getApplication(), "");
        assertNull(MyTargetPrivacy.userConsent);
        assertTrue(MyTargetManager.initialised);
    }

    @Test
    public void privacyUpdatePushesTheAgeRestrictionOnlyAfterStartUp() {
        AgeRestrictionChecker.setAgeRestrictedUser(true);
        MyTargetPrivacy.userAgeRestricted = false;
        MytargetApp app = new MytargetApp();
        // Called before initAdsSdk, so the value set on the checker is expected not to reach the
        // SDK.
        app.updatePrivacyStates();
        assertFalse(MyTargetPrivacy.userAgeRestricted);

        app.initAdsSdk(activity.getApplication(), "");
        app.updatePrivacyStates();
        assertTrue(MyTargetPrivacy.userAgeRestricted);
    }
}
