/*
 * Robolectric tests for the telephony wrappers: reflective calls on ServiceState and on a phone
 * object, the call intent that HtcTelephonyManager starts, and the SIM slot, readiness, dual-SIM
 * and subscription lookups of IccCardConstantsUtil. Each test first sets platform state through
 * Robolectric shadows, such as started activities, SIM state, phone count or active subscriptions.
 * It then checks what the wrapper reports. The nested Phone class gives the reflective HtcPhone
 * call a public method to find and a way to make that method throw.
 */
package com.htc.lib3.phonecontacts.telephony;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.htc.dotmatrix.utils.IccCardConstantsUtil;
import com.htc.lib3.phonecontacts.telephony.internal.HtcPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager;

@RunWith(RobolectricTestRunner.class)
public class TelephonyWrappersTest {
    /**
     * The Robolectric application. Its shadow records started activities, and the telephony and
     * subscription managers it returns are shadowed, so the tests can set SIM and subscription
     * state on them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    public static class Phone {
        String params;

        /**
         * Public, in a public static class, so a reflective call from another package can invoke
         * it without setAccessible. It only records the command and ignores the Message.
         */
        public void requestHtcDMCommand(String params, Message result) {
            this.params = params;
            // A null command throws, which gives the test a failure that starts inside the target.
            if (params == null) {
                throw new IllegalStateException("no command");
            }
        }
    }

    @Test
    public void serviceStateAndPhoneGoThroughTheReflector() throws Exception {
        ServiceState ss = new ServiceState();
        ss.setVoiceRoaming(true);
        assertTrue(HtcServiceState.getVoiceRoaming(ss));
        // A plain Object has no requestHtcDMCommand(String, Message), and the failed lookup is
        // expected to reach the caller as NoSuchMethodException.
        assertThrows(NoSuchMethodException.class, () -> HtcPhone.requestHtcDMCommand(new Object(), "x", null));

        Phone phone = new Phone();
        HtcPhone.requestHtcDMCommand(phone, "reset", null);
        assertEquals("reset", phone.params);
        // A failure inside the target comes back as IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> HtcPhone.requestHtcDMCommand(phone, null, null));
    }

    @Test
    public void telephonyManagerDialsAtOnce() throws Exception {
        HtcTelephonyManager telephony = HtcTelephonyManager.getDefault();
        assertNotNull(telephony);
        telephony.dialWithoutDelay(new Intent(Intent.ACTION_CALL, Uri.parse("tel:123")).putExtra("phone_type", 1));
        // getNextStartedActivity returns the intent of the next recorded startActivity call and
        // removes it from the queue, so this is the call the wrapper made.
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:123", call.getDataString());
        // The wrapper is expected to add FLAG_ACTIVITY_NEW_TASK while keeping the caller's action,
        // data and extras.
        assertTrue((call.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(1, call.getIntExtra("phone_type", 0));
        // Only checks that the call returns without throwing.
        telephony.showIncallScreen();
    }

    @Test
    public void simSlotsAndState() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        assertEquals(0, IccCardConstantsUtil.getSub1());
        assertEquals(1, IccCardConstantsUtil.getSub2());
        // Until the shadow's state for slot 1 is set, slot 1 must not read as ready.
        assertFalse(IccCardConstantsUtil.isSimReady(app, 1));
        shadowOf(tm).setSimState(1, TelephonyManager.SIM_STATE_READY);
        assertTrue(IccCardConstantsUtil.isSimReady(app, 1));
        // The test expects an argument of 11 to read as ready as well once slot 1 is ready.
        assertTrue(IccCardConstantsUtil.isSimReady(app, 11));

        // With the shadow's default phone count, dual SIM must read as unsupported; it must read
        // as supported only after two phones are reported.
        assertFalse(IccCardConstantsUtil.isSupportDualSim(app));
        shadowOf(tm).setPhoneCount(2);
        assertTrue(IccCardConstantsUtil.isSupportDualSim(app));
    }

    @Test
    public void subscriptionOfASlot() {
        // With no active subscriptions, the lookup gives null rather than an empty array.
        assertNull(IccCardConstantsUtil.getSubId(0));
        SubscriptionManager sm = (SubscriptionManager) app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        shadowOf(sm).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(0).buildSubscriptionInfo());
        // The one subscription in slot 0 comes back as its id in a long array, so id 7 becomes
        // {7}.
        assertArrayEquals(new long[] { 7 }, IccCardConstantsUtil.getSubId(0));
    }
}
