/*
 * Robolectric tests of EventService. The service collects events from call-state broadcasts, its
 * binder, the notification listener, battery broadcasts, the call log and the weather provider.
 * After each change it starts CoverService with the whole state in extras. closeCover builds and
 * starts the service with a close intent. lastCoverIntent drains the queue of started services and
 * keeps the last CoverService start, so each read sees only what happened since the one before.
 */
package com.htc.dotmatrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;
import android.provider.CallLog;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import com.htc.dotmatrix.utils.ThemeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventServiceTest {
    private Application app;
    private EventService events;

    @Before
    public void setUp() {
        TestSupport.reset();
        // Reset before every test, because coverCloseReachesEventService expects the close to
        // write dot_matrix_first_use as 1.
        TestSupport.setStatic(CoverStateReceiver.class, "dot_matrix_first_use_set", false);
        app = RuntimeEnvironment.getApplication();
    }

    private static Intent coverClosed(boolean state) {
        return new Intent(CoverStateReceiver.ACTION_COVERSTATE_CHANGED).putExtra("state", state);
    }

    /** Starts EventService as CoverStateReceiver does, and returns what it handed to CoverService. */
    private Intent closeCover() {
        // Created with the close intent and given start id 1, as a started service would be.
        events = Robolectric.buildService(EventService.class, coverClosed(true)).create().startCommand(0, 1).get();
        return lastCoverIntent();
    }

    private Intent lastCoverIntent() {
        Intent last = null;
        // Consumes every queued start and skips other services. null means no CoverService start
        // since the last read, and tests use that null to show a step started nothing.
        for (Intent next = shadowOf(app).getNextStartedService(); next != null; next = shadowOf(app).getNextStartedService()) {
            if (CoverService.class.getName().equals(next.getComponent().getClassName())) {
                last = next;
            }
        }
        return last;
    }

    private static List<Integer> types(Intent cover) {
        List<Integer> types = new ArrayList<Integer>();
        // Types come in list order, so tests can check order as well as content.
        ArrayList<EventInfo> list = cover.getParcelableArrayListExtra(EventService.EXTRA_EVENTS);
        for (EventInfo event : list) {
            types.add(event.mEventType);
        }
        return types;
    }

    private IEventService binder() {
        // asInterface finds the local stub here, so calls skip parceling; Remote covers the
        // parceled path.
        return IEventService.Stub.asInterface(events.onBind(new Intent()));
    }

    private PendingIntent pendingIntent(String action) {
        return PendingIntent.getActivity(app, 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE);
    }

    private static StatusBarNotification notification(String pkg, int id, PendingIntent content) {
        Notification notification = new Notification();
        notification.contentIntent = content;
        return new StatusBarNotification(pkg, pkg, id, null, 0, 0, notification, Process.myUserHandle(), null, 0);
    }

    @Test
    public void coverCloseReachesEventService() {
        new CoverStateReceiver().onReceive(app, coverClosed(true));
        // The receiver starts SystemUIService before EventService and passes the state on as an
        // extra.
        assertEquals(SystemUIService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent event = shadowOf(app).getNextStartedService();
        assertEquals(EventService.class.getName(), event.getComponent().getClassName());
        assertTrue(event.getBooleanExtra("state", false));
        assertEquals(1, Settings.Global.getInt(app.getContentResolver(), "dot_matrix_first_use", 0));
    }

    @Test
    public void closingTheCoverStartsTheCoverWithTheEvents() {
        Intent cover = closeCover();
        assertEquals(CoverStateReceiver.ACTION_COVERSTATE_CHANGED, cover.getAction());
        assertTrue(cover.getBooleanExtra("state", false));
        // With nothing else pending, the list holds only the call-history entry.
        assertEquals(List.of(EventService.TYPE_CALL_HISTORY), types(cover));

        // The open arrives as start id 2 on the same instance and is passed on with state false.
        events.onStartCommand(coverClosed(false), 0, 2);
        assertFalse(lastCoverIntent().getBooleanExtra("state", true));
    }

    @Test
    public void noCoverWhileDotViewIsOff() {
        ThemeUtil.setFlagTurnOnDotViewToPref(app, false);
        // With dot view turned off in the preferences, a close starts no CoverService at all.
        assertNull(closeCover());
    }

    @Test
    public void relaunchAfterUpdateRestoresTheClosedCover() {
        app.sendStickyBroadcast(coverClosed(true));
        // The package-replaced path reads the sticky close and starts CoverService itself with
        // state true.
        new EventReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        Intent cover = shadowOf(app).getNextStartedService();
        assertEquals(CoverService.class.getName(), cover.getComponent().getClassName());
        assertTrue(cover.getBooleanExtra("state", false));
    }

    @Test
    public void bootStartsSystemUiWhichBindsEventService() throws Exception {
        new EventReceiver().onReceive(app, new Intent("com.htc.intent.action.QUICKBOOT_POWERON"));
        assertEquals(SystemUIService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        events = Robolectric.buildService(EventService.class).create().get();
        // EventService's binder answers the bind. Creating SystemUIService and idling lets its
        // bind complete, leaving one connection.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, EventService.class), events.onBind(null));
        Robolectric.buildService(SystemUIService.class).create();
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void weatherIsReadOnRequest() {
        // One weather row: condition 7, 21 Celsius, 70 Fahrenheit.
        CursorProvider.serve(EventService.WEATHER_URI.getAuthority(),
                new Object[] { EventService.WEATHER_CONDITION, EventService.WEATHER_TEMP_C, EventService.WEATHER_TEMP_F },
                new Object[] { 7, 21, 70 });
        // The receiver turns the broadcast into a service start with the same action. The test
        // replays that start on the running service after the close.
        new EventReceiver().onReceive(app, new Intent(EventService.ACTION_WEATHER_UPDATE));
        Intent trigger = shadowOf(app).getNextStartedService();
        assertEquals(EventService.ACTION_WEATHER_UPDATE, trigger.getAction());
        closeCover();
        events.onStartCommand(trigger, 0, 2);
        WeatherInfo weather = lastCoverIntent().getParcelableExtra(EventService.EXTRA_WEATHER);
        // The cover gets a valid WeatherInfo carrying the row's condition and Fahrenheit value.
        assertTrue(weather.IsDataValid());
        assertEquals(7, weather.getCurrCondID());
        assertEquals(70, weather.getCurrTempF());
    }

    private NotificationService listen() {
        closeCover();
        // EventService's binder answers the listener's bind, and idling lets the bind finish
        // before the first post.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, EventService.class), events.onBind(null));
        NotificationService listener = Robolectric.buildService(NotificationService.class).create().get();
        ShadowLooper.idleMainLooper();
        return listener;
    }

    @Test
    public void textMessageIsForwarded() {
        NotificationService listener = listen();
        PendingIntent open = pendingIntent("open.message");
        listener.onNotificationPosted(notification("com.htc.sense.mms", 123, open));
        Intent cover = lastCoverIntent();
        // The messaging notification becomes type 24, and its content intent is filed under the
        // key 24 in the intents bundle.
        assertTrue(types(cover).contains(24));
        assertEquals(open, cover.getBundleExtra(EventService.EXTRA_INTENTS).getParcelable("24"));

        listener.onNotificationRemoved(notification("com.htc.sense.mms", 123, open));
        // Removing the same package and id drops the event.
        assertFalse(types(lastCoverIntent()).contains(24));
    }

    @Test
    public void thirdPartyAppGetsItsOwnTypeUnlessTurnedOff() {
        TestSupport.install("com.whatsapp", "WhatsApp");
        TestSupport.install("com.example.notes", "Notes");
        NotificationService listener = listen();
        listener.onNotificationPosted(notification("com.whatsapp", 1, pendingIntent("chat")));
        // The first installed third-party app is given FIRST_THIRD_PARTY_TYPE.
        assertTrue(types(lastCoverIntent()).contains(EventService.FIRST_THIRD_PARTY_TYPE));
        listener.onNotificationPosted(notification("com.example.notes", 1, pendingIntent("note")));
        // The second app's post starts no CoverService.
        assertNull(lastCoverIntent());

        listener.onNotificationRemoved(notification("com.whatsapp", 1, pendingIntent("chat")));
        ThemeUtil.setNotifications(app, "com.whatsapp", false);
        listener.onNotificationPosted(notification("com.whatsapp", 1, pendingIntent("chat")));
        // The intent read here is the one from the removal above. The switched-off post adds no
        // start, as the null that follows shows.
        assertFalse(types(lastCoverIntent()).contains(EventService.FIRST_THIRD_PARTY_TYPE));
        assertNull(lastCoverIntent());
    }

    @Test
    public void aSwitchedOffAppsEventIsStillRemoved() {
        TestSupport.install("com.whatsapp", "WhatsApp");
        NotificationService listener = listen();
        listener.onNotificationPosted(notification("com.whatsapp", 1, pendingIntent("chat")));
        ThemeUtil.setNotifications(app, "com.whatsapp", false);
        listener.onNotificationRemoved(notification("com.whatsapp", 1, pendingIntent("chat")));
        // Switching the app off after it posted does not stop its removal from clearing the event.
        assertFalse(types(lastCoverIntent()).contains(EventService.FIRST_THIRD_PARTY_TYPE));
    }

    @Test
    public void turnedOffTypesAreDroppedAndCallsComeFirst() throws Exception {
        closeCover();
        IEventService binder = binder();
        binder.notificationPosted(25, null);
        // Posting type 25 starts nothing.
        assertNull(lastCoverIntent());
        binder.notificationPosted(24, null);
        binder.notificationPosted(5, null);
        events.onCallStateChanged(new Intent().putExtra("state", CallStateIntents.PreciseState.STATE_RINGING)
                .putExtra("display_name", "Ann"));
        // The ringing call (2) leads. 24 was posted before 5 yet follows it, so the list is not in
        // arrival order.
        assertEquals(List.of(2, 5, 24, EventService.TYPE_CALL_HISTORY), types(lastCoverIntent()));
        // Removing by type through the binder drops only that event.
        binder.notificationRemoved(5);
        assertEquals(List.of(2, 24, EventService.TYPE_CALL_HISTORY), types(lastCoverIntent()));
    }

    /**
     * Each extra name, such as dual_phone_ring, is added as a boolean true. The number 555 and
     * start_time 1000 are fixed.
     */
    private List<Integer> callState(int state, String... extras) {
        Intent intent = new Intent(CallStateIntents.PreciseState.ACTION_CALL_STATE_CHANGED).putExtra("state", state)
                .putExtra("display_number", "555").putExtra("start_time", 1000L);
        for (String extra : extras) {
            intent.putExtra(extra, true);
        }
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
        Intent cover = lastCoverIntent();
        return cover == null ? null : types(cover);
    }

    @Test
    public void callStatesBecomeCallEvents() {
        closeCover();
        // Expected types: ringing gives 2, ringing with dual_phone_ring gives 1, dialing 4 and
        // active 3, and 16 stays in every list.
        assertEquals(List.of(2, 16), callState(CallStateIntents.PreciseState.STATE_RINGING));
        assertEquals(List.of(1, 16), callState(CallStateIntents.PreciseState.STATE_RINGING, "dual_phone_ring"));
        assertEquals(List.of(4, 16), callState(CallStateIntents.PreciseState.STATE_DIALING));
        assertEquals(List.of(3, 16), callState(CallStateIntents.PreciseState.STATE_ACTIVE));
        // The active call's timestamp is the start_time of 1000.
        assertEquals(1000L, ((EventInfo) lastCoverIntentAfter(CallStateIntents.PreciseState.STATE_ACTIVE)).mTimestamp);
        // Holding starts no CoverService.
        assertNull(callState(CallStateIntents.PreciseState.STATE_HOLDING));
        // A call made active while another is held gives two type-14 entries.
        assertEquals(List.of(14, 14, 16), callState(CallStateIntents.PreciseState.STATE_ACTIVE));
        assertEquals(List.of(16), callState(CallStateIntents.PreciseState.STATE_IDLE));
    }

    private EventInfo lastCoverIntentAfter(int state) {
        app.sendBroadcast(new Intent(CallStateIntents.PreciseState.ACTION_CALL_STATE_CHANGED).putExtra("state", state)
                .putExtra("start_time", 1000L));
        ShadowLooper.idleMainLooper();
        ArrayList<EventInfo> list = lastCoverIntent().getParcelableArrayListExtra(EventService.EXTRA_EVENTS);
        // For an active call the first entry is the call itself, ahead of 16.
        return list.get(0);
    }

    @Test
    public void lastThreeCallsNewestFirstUntilTurnedOff() {
        // Four rows are given, but only the three latest by date reach the cover, newest first.
        // The row with no name still counts.
        CursorProvider.serve(CallLog.AUTHORITY,
                new Object[] { CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE,
                        CallLog.Calls.CACHED_NUMBER_TYPE },
                new Object[] { "1", "Newest", 3, 4000L, 2 }, new Object[] { "2", null, 1, 3000L, 0 },
                new Object[] { "3", "Bo", 2, 2000L, 1 }, new Object[] { "4", "Old", 1, 1000L, 1 });
        ArrayList<CallInfo> calls = closeCover().getParcelableArrayListExtra(EventService.EXTRA_CALLS);
        assertEquals(3, calls.size());
        assertEquals("Newest", calls.get(0).getName());
        assertEquals(3, calls.get(0).getCallType());
        assertEquals("3", calls.get(2).getNumber());
        Parcel parcel = Parcel.obtain();
        calls.get(0).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // A parcel round trip keeps the date of 4000.
        assertEquals(4000L, CallInfo.CREATOR.createFromParcel(parcel).getDate());

        // Turning the call log off empties both the event types and the call list.
        app.sendBroadcast(new Intent(EventService.ACTION_CALL_LOG_OFF));
        ShadowLooper.idleMainLooper();
        Intent cover = lastCoverIntent();
        assertTrue(types(cover).isEmpty());
        assertTrue(cover.getParcelableArrayListExtra(EventService.EXTRA_CALLS).isEmpty());
    }

    private void battery(int level, int plugged) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void batteryLowAndCharging() {
        // Level 10 unplugged gives 9, and the same level plugged into AC gives 12. Level 80
        // unplugged gives no battery event.
        battery(10, 0);
        assertEquals(List.of(9, 16), types(closeCover()));
        battery(10, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals(List.of(12, 16), types(lastCoverIntent()));
        battery(80, 0);
        assertEquals(List.of(16), types(lastCoverIntent()));
    }

    /** A binder of another process, so the calls go through the Proxy and onTransact. */
    private static class Remote extends Binder {
        private final Binder target;

        Remote(IBinder target) {
            this.target = (Binder) target;
        }

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            // Returning null makes asInterface build a Proxy, so every call is written to a
            // Parcel.
            return null;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The proxy leaves the position after its writes, so rewinding lets the stub read the
            // arguments from the start.
            data.setDataPosition(0);
            boolean handled = target.transact(code, data, reply, flags);
            // Rewound again so the proxy reads the reply from its first byte.
            reply.setDataPosition(0);
            return handled;
        }
    }

    @Test
    public void remoteCallersGetTheVersionAndThirdPartyInfo() throws Exception {
        TestSupport.install("com.whatsapp", "WhatsApp");
        closeCover();
        IEventService remote = IEventService.Stub.asInterface(new Remote(events.onBind(null)));
        assertEquals("1.3", remote.getEventServiceVersion());
        ThirdPartyNotifyInfo info = remote.get3rdNotificationByPkgName("com.whatsapp");
        assertEquals("com.whatsapp", info.mPackageName);
        assertEquals(EventService.FIRST_THIRD_PARTY_TYPE, info.mEventType);
        // An unknown package gives null.
        assertNull(remote.get3rdNotificationByPkgName("com.example.missing"));
        // A pending intent sent across the parcel still lands in the cover's intents bundle under
        // 24.
        remote.notificationPosted(24, pendingIntent("open"));
        assertNotNull(lastCoverIntent().getBundleExtra(EventService.EXTRA_INTENTS).getParcelable("24"));
        remote.notificationRemoved(24);
        assertFalse(types(lastCoverIntent()).contains(24));
    }
}
