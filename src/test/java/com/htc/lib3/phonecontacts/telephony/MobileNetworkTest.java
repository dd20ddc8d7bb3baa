/*
 * These tests exercise the mobile data and data roaming setting wrappers: direct writes and reads,
 * parcel round trips of the value types, and helpers that report values to a ThreadCallback from
 * background threads. Reports land in the static UPDATES queue, and nextUpdate pulls them while
 * idling the main looper between short polls. awaitMobileData polls the stored value in the same
 * way, because helper writes finish off the test thread. Tests that count reports clear the queue
 * first.
 */
package com.htc.lib3.phonecontacts.telephony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MobileNetworkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only value is set; grayOut and hide keep their defaults, and the parcel test shows hide
     * stays null.
     */
    private static MobileNetwork.Setting setting(boolean value) {
        MobileNetwork.Setting setting = new MobileNetwork.Setting();
        setting.value = value;
        return setting;
    }

    /** Mobile data values that the background threads read, in the order they come. */
    static final BlockingQueue<Boolean> UPDATES = new LinkedBlockingQueue<Boolean>();

    public static class Callback extends MobileNetwork.ThreadCallback {
        @Override
        public boolean needMobileDataUpdate() {
            // Always asks for mobile data updates, so every change gets reported.
            return true;
        }

        @Override
        public void updateMobileData(Context application, MobileNetwork.Selection slotNphone, MobileNetwork.Setting status) {
            UPDATES.add(status.value);
        }
    }

    public static class Widget extends MobileNetwork.WidgetHelper {
        @Override
        public Class getCallbackClass() {
            return Callback.class;
        }
    }

    /**
     * Tries up to 100 times, each time idling the main looper and then waiting 50 ms, so at most
     * about five seconds. Null means no report came in that time.
     */
    private static Boolean nextUpdate() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Boolean value = UPDATES.poll(50, TimeUnit.MILLISECONDS);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    @Test
    public void mobileDataIsWrittenAndReadBack() throws Throwable {
        MobileNetwork.setMobileData(app, null, setting(false), null);
        assertFalse(MobileNetwork.getMobileData(app, null).value);
        MobileNetwork.setMobileData(app, null, setting(true), null);
        assertTrue(MobileNetwork.getMobileData(app, null).value);
        // A null Setting is rejected with IllegalArgumentException, while a null selection and a
        // null last argument are accepted.
        assertThrows(IllegalArgumentException.class, () -> MobileNetwork.setMobileData(app, null, null, null));
    }

    @Test
    public void dataRoamingIsWrittenAndReadBack() throws Throwable {
        MobileNetwork.DataRoamingSetting roaming = new MobileNetwork.DataRoamingSetting();
        // Only the generic field is set, and it round-trips through setDataRoaming and
        // getDataRoaming in both directions.
        roaming.generic = setting(true);
        MobileNetwork.setDataRoaming(app, null, roaming, null);
        assertTrue(MobileNetwork.getDataRoaming(app, null).generic.value);
        roaming.generic = setting(false);
        MobileNetwork.setDataRoaming(app, null, roaming, null);
        assertFalse(MobileNetwork.getDataRoaming(app, null).generic.value);
    }

    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinding to position 0 lets the creator read from the start; without it, reading would
        // begin at the end of the written data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void valueTypesSurviveAParcel() {
        MobileNetwork.Selection selection = new MobileNetwork.Selection();
        selection.slot = 1L;
        MobileNetwork.Selection selectionCopy = roundTrip(selection, MobileNetwork.Selection.CREATOR);
        assertEquals(Long.valueOf(1), selectionCopy.slot);
        // Boxed fields left unset come back null rather than false or zero, so the parcel keeps
        // the absence of a value.
        assertNull(selectionCopy.phoneType);

        MobileNetwork.Setting setting = setting(true);
        setting.grayOut = false;
        MobileNetwork.Setting settingCopy = roundTrip(setting, MobileNetwork.Setting.CREATOR);
        assertTrue(settingCopy.value);
        assertFalse(settingCopy.grayOut);
        assertNull(settingCopy.hide);

        MobileNetwork.Menu menu = new MobileNetwork.Menu();
        menu.title = "Mobile data";
        assertEquals("Mobile data", roundTrip(menu, MobileNetwork.Menu.CREATOR).title);

        MobileNetwork.DataRoamingSetting roaming = new MobileNetwork.DataRoamingSetting();
        roaming.national = setting(false);
        MobileNetwork.DataRoamingSetting roamingCopy = roundTrip(roaming, MobileNetwork.DataRoamingSetting.CREATOR);
        assertFalse(roamingCopy.national.value);
        assertNull(roamingCopy.generic);
    }

    private void awaitMobileData(boolean value) throws Throwable {
        // Polls up to 100 times, 20 ms apart, idling the looper each time. The final assert then
        // reports the last value read if the value never arrived.
        for (int i = 0; i < 100 && MobileNetwork.getMobileData(app, null).value != value; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(value, MobileNetwork.getMobileData(app, null).value);
    }

    @Test
    public void helperWritesAndReportsTheValueOnResume() throws Throwable {
        UPDATES.clear();
        MobileNetwork.setMobileData(app, null, setting(true), null);
        MobileNetwork.NonWidgetHelper helper = new MobileNetwork.NonWidgetHelper(app, null, null, new Callback());
        // Creating the helper reports the current value once, and forceCallbackUpdate reports it
        // again. After the helper writes false, pausing and then resuming reports the new value.
        assertEquals(Boolean.TRUE, nextUpdate());
        helper.forceCallbackUpdate();
        assertEquals(Boolean.TRUE, nextUpdate());
        helper.setMobileData(setting(false));
        awaitMobileData(false);
        helper.onPause();
        helper.onResume();
        assertEquals(Boolean.FALSE, nextUpdate());
        helper.destroy();
    }

    @Test
    public void widgetServiceTogglesAndReports() throws Throwable {
        UPDATES.clear();
        MobileNetwork.setMobileData(app, null, setting(true), null);
        // forceToggleMobileData starts the Widget service, but Robolectric does not run started
        // services. The test therefore builds that service from the started intent and delivers
        // the command itself.
        MobileNetwork.WidgetHelper.forceToggleMobileData(app, null, setting(false), Widget.class);
        Robolectric.buildService(Widget.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        awaitMobileData(false);

        // The same manual start delivers the forced report, which must carry the false just
        // written.
        MobileNetwork.WidgetHelper.forceCallbackUpdate(app, null, Widget.class);
        Robolectric.buildService(Widget.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertEquals(Boolean.FALSE, nextUpdate());
    }
}
