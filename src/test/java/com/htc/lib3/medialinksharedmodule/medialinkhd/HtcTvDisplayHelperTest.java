package com.htc.lib3.medialinksharedmodule.medialinkhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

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
    private static final String MIRROR_RESULT = "com.htc.intent.action.WIRELESS_DISPLAY_MIRROR_RESULT";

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
        });
    }

    private void send(String result) {
        Intent intent = new Intent(MIRROR_RESULT);
        if (result != null) {
            intent.putExtra("RESULT", result);
        }
        app.sendBroadcast(intent, "com.htc.permission.APP_MEDIA");
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mirrorResultsReachTheListenerUntilRelease() {
        send("SUCCESS");
        send("FAIL");
        send(null);
        assertEquals(List.of("ready", "none", "none"), calls);
        helper.release();
        send("SUCCESS");
        assertEquals(3, calls.size());
    }

    @Test
    public void withoutAWirelessDisplayNothingMirrors() {
        assertFalse(HtcTvDisplayHelper.isTvOn(app));
        assertFalse(HtcTvDisplayHelper.turnOnTv(app));
        assertFalse(HtcTvDisplayHelper.isReadyDongleNearBy(app));
        assertEquals(HtcTvDisplayHelper.MIRROR_MODE_DISABLED, helper.getMirrorModeState());
        assertNull(HtcTvDisplayHelper.getDMRMirrorRendererID(app, 0));
    }
}
