/*
 * These tests build a display helper whose listener logs each callback as a short string in calls.
 * They then drive the helper with mirror-result broadcasts, a simulated wireless dongle and a
 * renderer set on the DLNA task helper. Each test compares the whole log in order, and after
 * release() the same inputs must add nothing. Dongle and renderer state is static and outlives a
 * test, so tearDown resets both.
 */
package com.htc.lib3.medialinksharedmodule.medialinkhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HtcTvDisplayHelperTest {
    /**
     * Action of the broadcast that carries the mirror result in its RESULT extra.
     */
    private static final String MIRROR_RESULT = "com.htc.intent.action.WIRELESS_DISPLAY_MIRROR_RESULT";

    /**
     * Callback log in arrival order; the tests compare it as a whole list.
     */
    private final List<String> calls = new ArrayList<String>();
    private Application app;
    private HtcTvDisplayHelper helper;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        helper = new HtcTvDisplayHelper(app, new HtcTvDisplayHelper.HtcTvDisplayListener() {
            @Override
            public void onTvReadyToPlay() {
                calls.add("ready");
            }

            @Override
            public void onNoTvToPlay() {
                calls.add("none");
            }

            @Override
            public void onTvOn() {
                calls.add("on");
            }

            @Override
            public void onTvOff() {
                calls.add("off");
            }

            @Override
            public void onMirrorModeStateChanged(int mirrorModeState) {
                calls.add("mode " + mirrorModeState);
            }

            @Override
            public void onReadyDongleFound() {
                calls.add("dongle");
            }

            @Override
            public void onNoReadyDongle() {
                calls.add("no dongle");
            }

            @Override
            public void onDMRReadyToPlay(String rendererID, String rendererName, int filterType) {
                // Only the renderer id is logged, which is enough to tell the two renderers apart.
                calls.add("dmr " + rendererID);
            }
        });
    }

    /** The device is put back as it was: no dongle, no renderer. */
    @After
    public void tearDown() {
        WirelessDisplayHelper.setDongle(app, false, false);
        DLNAPCMTaskHelper.setRenderer(null, null, 0);
    }

    private void send(String result) {
        Intent intent = new Intent(MIRROR_RESULT);
        if (result != null) {
            intent.putExtra("RESULT", result);
        }
        // Sent under the media permission. The main looper is then idled so the broadcast is
        // delivered before the caller reads calls.
        app.sendBroadcast(intent, "com.htc.permission.APP_MEDIA");
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mirrorResultsReachTheListenerUntilRelease() {
        send("SUCCESS");
        send("FAIL");
        // SUCCESS maps to ready, while FAIL and a missing extra both map to none.
        send(null);
        assertEquals(List.of("ready", "none", "none"), calls);
        // After release, the next SUCCESS adds nothing, so the log stays at three entries.
        helper.release();
        send("SUCCESS");
        assertEquals(3, calls.size());
    }

    @Test
    public void theWirelessDisplayReportsItsChangesUntilRelease() {
        // A ready dongle nearby logs dongle. Turning the TV on logs on, mirror mode enabled and
        // ready; turning it off logs off and mirror mode disabled. Removing the dongle logs no
        // dongle, in that order.
        WirelessDisplayHelper.setDongle(app, true, true);
        ShadowLooper.idleMainLooper();
        assertTrue(HtcTvDisplayHelper.turnOnTv(app));
        assertTrue(HtcTvDisplayHelper.isTvOn(app));
        HtcTvDisplayHelper.turnOffTv(app);
        WirelessDisplayHelper.setDongle(app, false, false);
        ShadowLooper.idleMainLooper();
        // Setting a renderer with filter type 2 logs dmr dmr-1 and makes it the id returned for
        // filter 2.
        DLNAPCMTaskHelper.setRenderer("dmr-1", "Living room", 2);
        assertEquals("dmr-1", HtcTvDisplayHelper.getDMRMirrorRendererID(app, 2));
        int enabled = HtcTvDisplayHelper.MIRROR_MODE_ENABLED, disabled = HtcTvDisplayHelper.MIRROR_MODE_DISABLED;
        assertEquals(List.of("dongle", "on", "mode " + enabled, "ready", "off", "mode " + disabled, "no dongle", "dmr dmr-1"),
                calls);

        // After release, the same steps leave the log at its eight entries.
        helper.release();
        WirelessDisplayHelper.setDongle(app, true, true);
        ShadowLooper.idleMainLooper();
        HtcTvDisplayHelper.turnOnTv(app);
        DLNAPCMTaskHelper.setRenderer("dmr-2", "Kitchen", 2);
        assertEquals(8, calls.size());
    }

    @Test
    public void withoutAWirelessDisplayNothingMirrors() {
        // With no dongle, the TV is off and cannot be turned on, no ready dongle is nearby, mirror
        // mode reads disabled and there is no renderer id.
        assertFalse(HtcTvDisplayHelper.isTvOn(app));
        assertFalse(HtcTvDisplayHelper.turnOnTv(app));
        assertFalse(HtcTvDisplayHelper.isReadyDongleNearBy(app));
        assertEquals(HtcTvDisplayHelper.MIRROR_MODE_DISABLED, helper.getMirrorModeState());
        assertNull(HtcTvDisplayHelper.getDMRMirrorRendererID(app, 0));
    }
}
