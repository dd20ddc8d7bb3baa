/*
 * These tests build each cover picture directly from the application context and read its dot
 * matrix, which is indexed by row and then column. After the picture's update method runs, they
 * check which cells hold which colour or marker. They cover the call pictures, the recent-calls
 * list and its call-back intent, English strings under another locale, the music, volume and
 * battery pictures, and a background loaded from a theme script. Shared support state is reset
 * before every test so no test depends on an earlier one.
 */
package com.htc.dotmatrix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.view.View;

import com.htc.dotmatrix.CallInfoAccess;
import com.htc.dotmatrix.R;
import com.htc.dotmatrix.TestSupport;
import com.htc.dotmatrix.utils.DotMatrixUtil;
import com.htc.dotmatrix.utils.ThemeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The dot pictures of the cover: each draws its icon into the grid where the cover expects it. */
@RunWith(RobolectricTestRunner.class)
public class DotPicturesTest {
    private Application app;

    @Before
    public void setUp() {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void incomingAndOutgoingCallPictures() {
        // Argument 2 gives the ringing picture. The phone icon fills rows 0 to 2 across columns 6
        // to 9, and the first arrow marker sits at row 9, column 13.
        int[][] ringing = new IncomingCallImage(app, 2).mImgDotMatrix;
        for (int r = 0; r <= 2; r++) {
            for (int c = 6; c <= 9; c++) {
                assertEquals(DotImage.PHONE_IMAGE, ringing[r][c]);
            }
        }
        assertEquals(DotImage.FIRST_ARROW, ringing[9][13]);
        // Argument 4 gives the outgoing picture, whose phone icon is a single run along row 0 from
        // column 8 to column 18.
        int[][] outgoing = new IncomingCallImage(app, 4).mImgDotMatrix;
        for (int c = 8; c <= 18; c++) {
            assertEquals(DotImage.PHONE_IMAGE, outgoing[0][c]);
        }
    }

    @Test
    public void lastCallsShowTheNewestAtTheBottomAndCallBack() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(0, TelephonyManager.SIM_STATE_READY);
        LastCallImage lastCall = new LastCallImage(app);
        List<com.htc.dotmatrix.CallInfo> calls = new ArrayList<com.htc.dotmatrix.CallInfo>();
        // Calls are given newest first and laid out bottom-up, so the first entry lands in text3
        // and the third lands in text1.
        calls.add(CallInfoAccess.call("111", "Newest", 0));
        calls.add(CallInfoAccess.call("222", "Middle", 0));
        calls.add(CallInfoAccess.call("333", "Oldest", 0));
        lastCall.updateLastContent(calls);
        assertEquals("Newest", ((MarqueeText) lastCall.findViewById(R.id.text3)).getText().toString());
        assertEquals("Oldest", ((MarqueeText) lastCall.findViewById(R.id.text1)).getText().toString());
        // Position 3 is the bottom row, which holds the newest call, so the dial intent carries
        // that call's number. The new-task flag must be set because the start comes from the
        // application context rather than from an activity.
        lastCall.makeCall(3);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals("tel:111", call.getDataString());
        assertTrue((call.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // A name with a code point in no Unicode block.
        lastCall.updateLastContent(List.of(CallInfoAccess.call("444", "Dee\uD8C0\uDC00", 0)));
        // The name must come back unchanged, including the surrogate pair, so no character is
        // dropped or replaced.
        assertEquals("Dee\uD8C0\uDC00", ((MarqueeText) lastCall.findViewById(R.id.text3)).getText().toString());

        // An empty list shows the empty-state marquee instead of call rows.
        lastCall.updateLastContent(new ArrayList<com.htc.dotmatrix.CallInfo>());
        assertEquals(View.VISIBLE, lastCall.findViewById(R.id.lastcall_empty_marquee).getVisibility());
    }

    @Test
    @Config(qualifiers = "de")
    public void englishStringsLeaveTheDeviceLocale() {
        // The config qualifier sets the locale to German. getENString still returns the English
        // text, while the application's own lookup returns the German one.
        assertEquals("Cancel", new LastCallImage(app).getENString(android.R.string.cancel));
        assertEquals("Abbrechen", app.getString(android.R.string.cancel));
    }

    @Test
    public void musicVolumeAndBatteryPictures() {
        MusicImage music = new MusicImage(app);
        // Passing false draws two vertical bars in the icon colour, at columns 11 to 12 and 14 to
        // 15, over rows 17 to 21.
        music.showPlayMode(false);
        for (int r = 17; r <= 21; r++) {
            for (int c : new int[] { 11, 12, 14, 15 }) {
                assertEquals(DotImage.sIconColor, music.mImgDotMatrix[r][c]);
            }
        }
        VolumeImage volume = new VolumeImage(app);
        // The ring stream in normal mode, with arguments 2 and 7, fills row 15 from column 3 to
        // column 23 with the fifth arrow marker.
        volume.updateVolImage(AudioManager.STREAM_RING, VolumeImage.ModeType.NORMAL, 2, 7);
        for (int c = 3; c <= 23; c++) {
            assertEquals(DotImage.FIFTH_ARROW, volume.mImgDotMatrix[15][c]);
        }
        BatteryImage battery = new BatteryImage(app);
        // Low-battery mode with 5 paints columns 19 and 20 red over rows 17 to 23.
        battery.updateBatteryImg(BatteryImage.BatteryMode.LOW_BATTERY, 5);
        for (int r = 17; r <= 23; r++) {
            assertEquals(Color.RED, battery.mImgDotMatrix[r][19]);
            assertEquals(Color.RED, battery.mImgDotMatrix[r][20]);
        }
    }

    @Test
    public void backgroundShowsTheFirstFrameOfTheThemeScript() throws Exception {
        // The photo is 27 by 48, the same as the matrix's column and row counts, so its yellow
        // bottom-right pixel must end at row 47, column 26.
        Bitmap photo = Bitmap.createBitmap(27, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.CYAN);
        photo.setPixel(26, 47, Color.YELLOW);
        ThemeUtil.BmpToXml("bgTheme.xml", photo, app);
        BackgroundImage background = new BackgroundImage(app);
        // All frames are read back, and passing true shows the first one.
        background.setDotMatrixList(DotMatrixUtil.readXMLScript(app, "bgTheme.xml", false, false), true);
        assertEquals(48, background.mImgDotMatrix.length);
        assertEquals(27, background.mImgDotMatrix[0].length);
        assertEquals(Color.YELLOW, background.mImgDotMatrix[47][26]);

        // A null list clears the matrix instead of keeping the previous frame.
        background.setDotMatrixList(null, true);
        assertEquals(null, background.mImgDotMatrix);
    }
}
