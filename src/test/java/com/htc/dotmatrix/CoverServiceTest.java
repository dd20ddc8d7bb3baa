/*
 * Robolectric tests that drive the cover screen end to end. Each test closes the cover through
 * CoverStateReceiver, then feeds inputs: call-state broadcasts, binder notifications, battery
 * broadcasts, swipes and key presses. It then checks the views inside the cover's root. After
 * every input the helpers call run(), which runs the starter and re-reads the services, binder and
 * root from it. Helpers that read root therefore need a closed cover first, and root is null once
 * the cover opens.
 */
package com.htc.dotmatrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.htc.dotmatrix.ui.AlarmImage;
import com.htc.dotmatrix.ui.BatteryImage;
import com.htc.dotmatrix.ui.BypassActivity;
import com.htc.dotmatrix.ui.CustomNotificationImage;
import com.htc.dotmatrix.ui.InCallImage;
import com.htc.dotmatrix.ui.IncomingCallImage;
import com.htc.dotmatrix.ui.MessageImage;
import com.htc.dotmatrix.ui.MisscallImage;
import com.htc.dotmatrix.ui.TemperatureImage;
import com.htc.dotmatrix.ui.TimerImage;
import com.htc.dotmatrix.ui.WeatherImage;
import com.htc.dotmatrix.utils.ThemeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CoverServiceTest {
    private Application app;
    private EventService events;
    private IEventService binder;
    private CoverService cover;
    private View root;
    private ServiceStarter starter;

    @Before
    public void setUp() {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        starter = new ServiceStarter(app);
    }

    /**
     * All four fields are re-read after each step because an input may start, replace or stop a
     * service. Once the cover opens, getCoverView returns null and root follows it.
     */
    private void run() {
        starter.run();
        events = starter.events;
        binder = starter.binder;
        cover = starter.cover;
        root = (cover == null) ? null : cover.getCoverView();
    }

    private void closeCover(boolean state) {
        // Delivers the intent straight to a new receiver instead of broadcasting it, then lets the
        // services react.
        new CoverStateReceiver().onReceive(app, new Intent(CoverStateReceiver.ACTION_COVERSTATE_CHANGED).putExtra("state", state));
        run();
    }

    private View bottom() {
        ViewGroup bottom = (ViewGroup) root.findViewById(R.id.image_btm);
        // Returns null rather than throwing when the bottom area is empty, so instanceof checks
        // simply fail.
        return bottom.getChildCount() == 0 ? null : bottom.getChildAt(0);
    }

    private String text() {
        // Trimmed so assertions compare only the words. A line break may still sit between the
        // first and last name, as the ringing check shows.
        return ((android.widget.TextView) root.findViewById(R.id.text_three_line)).getText().toString().trim();
    }

    private void post(int type, PendingIntent pi) throws Exception {
        binder.notificationPosted(type, pi);
        run();
    }

    private void swipe(float fromX, float fromY, float toX, float toY) {
        // Lays root out at 270 by 480 before each gesture, so touch points fall on laid-out views.
        // For example, (135, 400) to (135, 100) is an upward swipe down the middle, and (200, 240)
        // to (20, 240) a right-to-left one.
        root.measure(View.MeasureSpec.makeMeasureSpec(270, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 270, 480);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        // Only a down and an up 50 ms apart, with no moves, so the gesture is judged from its two
        // end points.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, toY, 0));
        run();
    }

    private void callState(int state, String name) {
        // start_time lies 65 s in the past, so a call in progress has run just over a minute.
        app.sendBroadcast(new Intent(CallStateIntents.PreciseState.ACTION_CALL_STATE_CHANGED).putExtra("state", state)
                .putExtra("display_name", name).putExtra("start_time", System.currentTimeMillis() - 65000));
        run();
    }

    private WindowManager windows() {
        return (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
    }

    @Test
    public void closingShowsHomeAndOpeningRemovesIt() {
        closeCover(true);
        assertEquals(View.VISIBLE, root.findViewById(R.id.text_time).getVisibility());
        assertTrue(((ViewGroup) root.findViewById(R.id.text_temp)).getChildAt(0) instanceof WeatherImage);
        // Exactly one view is attached to the window manager while the cover is closed, and none
        // after it opens.
        assertEquals(1, ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windows())).getViews().size());

        closeCover(false);
        assertNull(cover.getCoverView());
        assertTrue(((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windows())).getViews().isEmpty());
    }

    @Test
    public void aThemeShowsItsDotsAndTheTemperature() throws Exception {
        // A 27 by 48 bitmap painted magenta. [40][20] fits only as row 40 of 48 and column 20 of
        // 27, so the matrix is indexed row first.
        Bitmap photo = Bitmap.createBitmap(27, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.MAGENTA);
        ThemeUtil.BmpToXml("bgTheme.xml", photo, app);
        closeCover(true);
        assertTrue(((ViewGroup) root.findViewById(R.id.text_temp)).getChildAt(0) instanceof TemperatureImage);
        assertEquals(Color.MAGENTA, com.htc.dotmatrix.ui.DotImageAccess.matrix(root.findViewById(R.id.bg_theme))[40][20]);
    }

    @Test
    public void callsShowTheirPicturesAndCallers() {
        closeCover(true);
        // A ringing call puts IncomingCallImage at the bottom and the caller's name in the
        // three-line text.
        callState(CallStateIntents.PreciseState.STATE_RINGING, "Ann");
        assertTrue(bottom() instanceof IncomingCallImage);
        assertEquals("Ann", text());
        // A caller name with a code point in no Unicode block.
        callState(CallStateIntents.PreciseState.STATE_RINGING, "Ann Lee\u2FE0");
        // The space between the two words becomes a line break.
        assertEquals("Ann\nLee\u2FE0", text());
        callState(CallStateIntents.PreciseState.STATE_RINGING, null);
        // A missing name shows the unknown string.
        assertEquals(app.getString(R.string.unknown), text());
        // Swipes up and back down while ringing. Nothing is asserted until the next call state.
        swipe(135, 400, 135, 100);
        swipe(135, 100, 135, 400);

        callState(CallStateIntents.PreciseState.STATE_ACTIVE, "Ann");
        assertTrue(bottom() instanceof InCallImage);
        // With one call held and one active, the merge icon shows, with the active caller on the
        // left and the held one on the right.
        callState(CallStateIntents.PreciseState.STATE_HOLDING, "Bo");
        callState(CallStateIntents.PreciseState.STATE_ACTIVE, "Cy");
        assertEquals(View.VISIBLE, root.findViewById(R.id.image_merge_call).getVisibility());
        assertEquals("Cy", ((android.widget.TextView) root.findViewById(R.id.text_three_line_left)).getText().toString().trim());
        assertEquals("Bo", ((android.widget.TextView) root.findViewById(R.id.text_three_line_right)).getText().toString().trim());

        // Idle returns the cover to the home clock.
        callState(CallStateIntents.PreciseState.STATE_IDLE, null);
        assertEquals(View.VISIBLE, root.findViewById(R.id.text_time).getVisibility());
    }

    @Test
    public void lastCallsPageCallsBackAfterTheBypassQuestion() {
        // Call log rows with the names first. 5551, with the latest date of 4000, is the number
        // the page dials.
        CursorProvider.serve(android.provider.CallLog.AUTHORITY,
                new Object[] { "number", "name", "type", "date", "numbertype" },
                new Object[] { "5551", "Newest", 3, 4000L, 2 }, new Object[] { "5552", "Mid", 1, 3000L, 2 });
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(0, TelephonyManager.SIM_STATE_READY);
        closeCover(true);
        // A right-to-left swipe opens the last-calls page.
        swipe(200, 240, 20, 240);
        assertEquals(View.VISIBLE, root.findViewById(R.id.lastcall).getVisibility());

        // With a secure keyguard, the upward swipe from the bottom starts BypassActivity instead
        // of a call.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        swipe(135, 470, 135, 300);
        assertEquals(BypassActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Once the bypass flag is stored, the same swipe dials the newest entry directly.
        ThemeUtil.setFlagBypassSecurity2Prf(app, true);
        swipe(135, 470, 135, 300);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5551", call.getDataString());

        // A downward swipe leaves the page for the home clock.
        swipe(135, 100, 135, 400);
        assertEquals(View.VISIBLE, root.findViewById(R.id.text_time).getVisibility());
    }

    @Test
    public void notificationsPageOpenAndDismiss() throws Exception {
        // A third-party package is installed before the close, so the binder can hand back the
        // event type assigned to it.
        TestSupport.install("com.whatsapp", "WhatsApp");
        closeCover(true);
        PendingIntent open = PendingIntent.getActivity(app, 0, new Intent("open.missed"), PendingIntent.FLAG_IMMUTABLE);
        // Type 22 carries a pending intent, while type 24 and the third-party type carry none.
        // After all three, the missed-call picture is expected on top.
        post(22, open);
        post(24, null);
        ThirdPartyNotifyInfo app3 = binder.get3rdNotificationByPkgName("com.whatsapp");
        post(app3.mEventType, null);
        assertTrue(bottom() instanceof MisscallImage);
        assertEquals(app.getString(R.string.notification_phone), text());

        // An upward swipe sends the shown event's pending intent, which starts the open.missed
        // activity.
        swipe(135, 240, 135, 50);
        assertEquals("open.missed", shadowOf(app).getNextStartedActivity().getAction());

        swipe(200, 240, 20, 240);
        // The message picture is checked only after 200 ms of main-looper time has passed.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(bottom() instanceof MessageImage);

        // Each downward swipe dismisses the shown event: first the message, then the missed call,
        // leaving the third-party picture.
        swipe(135, 50, 135, 400);
        assertTrue(bottom() instanceof MisscallImage);
        swipe(135, 50, 135, 400);
        assertTrue(bottom() instanceof CustomNotificationImage);
    }

    @Test
    public void alertsShowTheirPictureAndGoDown() throws Exception {
        closeCover(true);
        // Type 6 shows the timer with its message. A later type 5 puts the alarm on top, and
        // dismissing it brings the timer back.
        post(6, null);
        assertTrue(bottom() instanceof TimerImage);
        assertEquals(app.getString(R.string.timer_message), text());
        post(5, null);
        assertTrue(bottom() instanceof AlarmImage);
        swipe(135, 50, 135, 400);
        assertTrue(bottom() instanceof TimerImage);

        // Sent sticky so a receiver registered later still gets it. Level 5 of 100 leaves a
        // battery event waiting behind the timer.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 5).putExtra("scale", 100));
        run();
        swipe(135, 50, 135, 400);
        assertTrue(bottom() instanceof BatteryImage);
    }

    @Test
    public void volumeKeysShowTheBarAndChangeTheVolume() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The ring volume starts at 2, so one press of volume up shows as 3.
        audio.setStreamVolume(AudioManager.STREAM_RING, 2, 0);
        closeCover(true);
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(View.VISIBLE, root.findViewById(R.id.image_volume).getVisibility());
        // The bar is visible right after the key and gone after 3 s of main-looper time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, root.findViewById(R.id.image_volume).getVisibility());
    }

    @Test
    public void relaunchAfterAnUpdateShowsTheEventsThatFollow() throws Exception {
        app.sendStickyBroadcast(new Intent(CoverStateReceiver.ACTION_COVERSTATE_CHANGED).putExtra("state", true));
        ShadowLooper.idleMainLooper();
        // Only the package-replaced path below can then bring the cover back, using the sticky
        // close.
        shadowOf(app).clearStartedServices(); // the process that got the close is gone
        new EventReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        run();
        post(24, null);
        assertTrue(bottom() instanceof MessageImage);
    }

    private void battery(int level, int plugged) {
        // A sticky battery reading, with the level out of 100 and a plug type where 0 means
        // unplugged.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
                .putExtra("plugged", plugged));
        run();
    }

    @Test
    public void aDismissedBatteryEventStaysAwayUntilThePlugChanges() {
        closeCover(true);
        // Level 15 unplugged raises a battery event. Once it is dismissed, the same reading keeps
        // it away, and only switching to AC shows it again.
        battery(15, 0);
        swipe(135, 50, 135, 400);
        battery(15, 0);
        assertFalse(bottom() instanceof BatteryImage);
        battery(15, android.os.BatteryManager.BATTERY_PLUGGED_AC);
        assertTrue(bottom() instanceof BatteryImage);
    }

    /** Stored 0 is shown as 10 seconds by the settings screen of a stock ROM. */
    @Test
    public void coverHidesAfterTheTimeoutUntilTouched() throws Exception {
        closeCover(true);
        // The cover is still visible after 9 s and hidden after 11 s, so the timeout falls in
        // between. A new event makes root visible again.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, root.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, root.getVisibility());
        post(24, null);
        assertEquals(View.VISIBLE, root.getVisibility());
    }

    @Test
    public void musicShowsAndTakesTheKeys() {
        RemoteControlService music = Robolectric.buildService(RemoteControlService.class).create().get();
        Intent bind = new Intent(app, RemoteControlService.class).setAction(CoverService.ACTION_BIND_REMOTE_CONTROL);
        // The cover's bind intent resolves to this instance's binder, so the cover binds to this
        // music service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, RemoteControlService.class), music.onBind(bind));
        closeCover(true);
        // A playing state shows the music picture and the marquee text.
        music.onClientPlaybackStateUpdate(android.media.RemoteControlClient.PLAYSTATE_PLAYING);
        assertTrue(bottom() instanceof com.htc.dotmatrix.ui.MusicImage);
        assertEquals(View.VISIBLE, root.findViewById(R.id.text_marquee).getVisibility());
        // onClientChange(true) takes the music picture away.
        music.onClientChange(true);
        assertFalse(bottom() instanceof com.htc.dotmatrix.ui.MusicImage);
    }
}
