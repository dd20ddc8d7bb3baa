/*
 * Gathers cover events from binder calls by other apps, from system broadcasts (precise call
 * state, call-log switches, battery) and from start commands (cover state, weather refresh) into
 * one priority-sorted list, beside the last calls and the current weather. Every change goes
 * through synchronized methods that edit mEvents and mPendingIntents and then call publish.
 * publish starts CoverService with a full snapshot only while the cover is closed. A cover-state
 * command always sends a snapshot, so CoverService also sees what was collected while the cover
 * was open.
 */
package com.htc.dotmatrix;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.CallLog;
import android.telephony.SubscriptionManager;
import android.util.Log;
import android.util.SparseArray;

import com.htc.dotmatrix.utils.DotMatrixUtil;
import com.htc.dotmatrix.utils.IccCardConstantsUtil;
import com.htc.dotmatrix.utils.ThemeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Collects the cover's events (notifications, calls, last calls, battery, weather and the events
 * other apps post through IEventService) and hands them to CoverService while the cover is
 * closed, ordered by CoverService.getPriorityByType.
 */
public class EventService extends Service {
    private static final String LOG_PREFIX = "[EventService] ";
    public static final String VERSION = "1.3";

    /** Extras of the intents that start CoverService. */
    public static final String EXTRA_EVENTS = "events";
    public static final String EXTRA_CALLS = "calls";
    public static final String EXTRA_WEATHER = "weather";
    /** A Bundle of the notifications' PendingIntents, keyed by event type. */
    public static final String EXTRA_INTENTS = "intents";

    public static final String ACTION_WEATHER_UPDATE = "com.htc.dotmatrix.trigger_weather_update";
    public static final String ACTION_CALL_LOG_ON = "com.htc.action.notifyturnoncalllog";
    public static final String ACTION_CALL_LOG_OFF = "com.htc.action.notifyturnoffcalllog";

    /** The weather app's current conditions: one row with a condition id and both temperatures. */
    public static final Uri WEATHER_URI = Uri.parse("content://com.htc.dotmatrix.weather/current");
    public static final String WEATHER_CONDITION = "condition_id";
    public static final String WEATHER_TEMP_C = "temp_c";
    public static final String WEATHER_TEMP_F = "temp_f";

    static final int TYPE_TWO_RINGING = 1;
    static final int TYPE_INCOMING = 2;
    static final int TYPE_ACTIVE = 3;
    static final int TYPE_OUTGOING = 4;
    static final int TYPE_LOW_BATTERY = 9;
    static final int TYPE_CHARGING = 12;
    static final int TYPE_MERGE = 14;
    static final int TYPE_CALL_HISTORY = 16;
    /** Types handed out to third-party packages, one each, from this value on. */
    static final int FIRST_THIRD_PARTY_TYPE = 200;
    /**
     * Every type a call state can produce; each call change clears all of them before adding the
     * new one, so only the current call and a held party are ever listed.
     */
    private static final int[] CALL_TYPES = { TYPE_TWO_RINGING, TYPE_INCOMING, TYPE_ACTIVE, TYPE_OUTGOING, TYPE_MERGE };
    /**
     * Percent at or under which an unplugged battery shows the low-battery event: 15 counts as
     * low, 16 does not.
     */
    private static final int LOW_BATTERY_LEVEL = 15;
    /**
     * Most rows loadLastCalls reads from the call log.
     */
    private static final int LAST_CALLS = 3;

    /**
     * Kept sorted by addEvent, highest priority first; each type appears once, except TYPE_MERGE,
     * which holds both the active and the held party.
     */
    private final ArrayList<EventInfo> mEvents = new ArrayList<EventInfo>();
    /**
     * Content intents keyed by event type; removeType drops the entry together with the events, so
     * a later post without an intent leaves none for that type.
     */
    private final SparseArray<PendingIntent> mPendingIntents = new SparseArray<PendingIntent>();
    /**
     * Package name to assigned type; entries are never removed, so a package keeps its type and
     * each new package gets 200 plus the current count.
     */
    private final HashMap<String, Integer> mThirdPartyTypes = new HashMap<String, Integer>();
    /**
     * Replaced as a whole by loadLastCalls and by the call-log-off broadcast, never edited in
     * place.
     */
    private ArrayList<CallInfo> mLastCalls = new ArrayList<CallInfo>();
    private WeatherInfo mWeather = new WeatherInfo();
    /** The other party while one call is on hold, shown beside the active one. */
    private EventInfo mHeldCall = null;
    /**
     * Set only by the cover-state command; while false, publish sends nothing, but events are
     * still collected.
     */
    private boolean mCoverClosed = false;
    private boolean mNorthPole = false;
    /** The plugged state of the last battery change. */
    private boolean mPlugged = false;
    /** A dismissed low-battery or charging event stays away until the plugged state changes. */
    private boolean mBatteryDismissed = false;

    /**
     * Binder calls arrive on binder threads, so they go through the synchronized methods that the
     * receiver also uses.
     */
    private final IEventService.Stub mBinder = new IEventService.Stub() {
        @Override
        public void notificationPosted(int eventType, PendingIntent contentIntent) {
            postEvent(eventType, contentIntent);
        }

        @Override
        public void notificationRemoved(int eventType) {
            removeEvent(eventType);
        }

        @Override
        public ThirdPartyNotifyInfo get3rdNotificationByPkgName(String pkg) {
            return getThirdPartyInfo(pkg);
        }

        @Override
        public String getEventServiceVersion() {
            return VERSION;
        }
    };

    /**
     * Call-log on reloads and publishes; call-log off empties the list before removeEvent, so any
     * publish it triggers carries no calls.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (CallStateIntents.PreciseState.ACTION_CALL_STATE_CHANGED.equals(action)) {
                onCallStateChanged(intent);
            } else if (ACTION_CALL_LOG_ON.equals(action)) {
                loadLastCalls();
                publish();
            } else if (ACTION_CALL_LOG_OFF.equals(action)) {
                mLastCalls = new ArrayList<CallInfo>();
                removeEvent(TYPE_CALL_HISTORY);
            } else if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                onBatteryChanged(intent);
            }
        }
    };

    public static boolean isSDKVersionHigherThenL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(CallStateIntents.PreciseState.ACTION_CALL_STATE_CHANGED);
        filter.addAction(ACTION_CALL_LOG_ON);
        filter.addAction(ACTION_CALL_LOG_OFF);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        Intent battery;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The call state comes from the phone app, so the receiver is open to other apps.
            battery = registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            battery = registerReceiver(mReceiver, filter);
        }
        // Registering for the sticky battery broadcast returns its last intent, so the battery
        // event is set up at once instead of on the next change.
        if (battery != null) {
            onBatteryChanged(battery);
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky service restarted by the system gets a null intent, which matches neither
        // action and does nothing.
        String action = (intent == null) ? null : intent.getAction();
        if (CoverStateReceiver.ACTION_COVERSTATE_CHANGED.equals(action)) {
            mCoverClosed = intent.getBooleanExtra(CoverStateReceiver.KEY_STATE, false);
            mNorthPole = intent.getBooleanExtra(CoverStateReceiver.KEY_POLE_N, false);
            // Last calls are refreshed on each closing, and the snapshot sent next carries them.
            if (mCoverClosed) {
                loadLastCalls();
            }
            // Sent whether the cover opened or closed, so CoverService learns of both.
            startCoverService(CoverStateReceiver.ACTION_COVERSTATE_CHANGED);
        } else if (ACTION_WEATHER_UPDATE.equals(action)) {
            loadWeather();
            publish();
        }
        return START_STICKY;
    }

    /**
     * The cover is used on the north pole only for cover type 1, and only while Dot View is on,
     * as in EventReceiver.
     */
    private boolean isCoverInUse() {
        // Any cover type other than the flip case passes on either pole, and the flip case needs
        // the north pole; both also need Dot View turned on.
        return (DotMatrixUtil.getCoverTypeFlagByACC() != DotMatrixUtil.COVER_TYPE_FLIPCASE || mNorthPole)
                && ThemeUtil.isTurnOnDotView(this);
    }

    /**
     * The lists are copied into new ArrayLists, so later edits to mEvents or mLastCalls do not
     * reach the lists held by the intent.
     */
    private void startCoverService(String action) {
        if (!isCoverInUse()) {
            return;
        }
        Intent cover = new Intent(this, CoverService.class);
        cover.setAction(action);
        cover.putExtra(CoverStateReceiver.KEY_STATE, mCoverClosed);
        cover.putExtra(CoverStateReceiver.KEY_POLE_N, mNorthPole);
        cover.putParcelableArrayListExtra(EXTRA_EVENTS, new ArrayList<EventInfo>(mEvents));
        cover.putParcelableArrayListExtra(EXTRA_CALLS, new ArrayList<CallInfo>(mLastCalls));
        cover.putExtra(EXTRA_WEATHER, mWeather);
        // Bundle keys are strings, so each type is written in decimal: an intent for type 200 is
        // stored under "200".
        Bundle intents = new Bundle();
        for (int i = 0; i < mPendingIntents.size(); i++) {
            intents.putParcelable(String.valueOf(mPendingIntents.keyAt(i)), mPendingIntents.valueAt(i));
        }
        cover.putExtra(EXTRA_INTENTS, intents);
        startService(cover);
    }

    /** Hands a change to CoverService while the cover is closed. */
    private void publish() {
        if (mCoverClosed) {
            startCoverService(CoverStateReceiver.ACTION_EVENT_UPDATE);
        }
    }

    /**
     * Linear search of the map by value; null for any type no package was given, which covers
     * every built-in type.
     */
    private String getThirdPartyPackage(int eventType) {
        for (HashMap.Entry<String, Integer> entry : mThirdPartyTypes.entrySet()) {
            if (entry.getValue() == eventType) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** A type or an app turned off in the notification settings is not shown. */
    private boolean isEnabled(int eventType) {
        String pkg = getThirdPartyPackage(eventType);
        if (pkg != null) {
            return ThemeUtil.getNotifications(this, pkg);
        }
        return ThemeUtil.getNotifications(this, eventType);
    }

    /**
     * Null when the package is not installed or isPackageSupportDotMatrix rejects its info, which
     * is fetched with its permissions.
     */
    synchronized ThirdPartyNotifyInfo getThirdPartyInfo(String pkg) {
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(pkg, PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (!DotMatrixUtil.isPackageSupportDotMatrix(info)) {
            return null;
        }
        Integer type = mThirdPartyTypes.get(pkg);
        if (type == null) {
            // First request assigns a type: the first supported package gets 200, the second 201,
            // and asking again for the first returns 200.
            type = FIRST_THIRD_PARTY_TYPE + mThirdPartyTypes.size();
            mThirdPartyTypes.put(pkg, type);
        }
        ThirdPartyNotifyInfo result = new ThirdPartyNotifyInfo();
        result.mPackageName = pkg;
        // Reports the package's current setting; the type is handed out even when the setting is
        // off, and postEvent then refuses that type.
        result.mbEnable = ThemeUtil.getNotifications(this, pkg);
        result.mEventType = type;
        return result;
    }

    synchronized void postEvent(int eventType, PendingIntent contentIntent) {
        if (!isEnabled(eventType)) {
            Log.d("DotMatrix", LOG_PREFIX + "type " + eventType + " is turned off");
            return;
        }
        // A repost replaces the earlier entry of its type rather than adding a second one.
        removeType(eventType);
        addEvent(new EventInfo(eventType));
        if (contentIntent != null) {
            mPendingIntents.put(eventType, contentIntent);
        }
        publish();
    }

    synchronized void removeEvent(int eventType) {
        // Dismissing either battery event keeps both away until onBatteryChanged sees the plugged
        // state change.
        if (eventType == TYPE_LOW_BATTERY || eventType == TYPE_CHARGING) {
            mBatteryDismissed = true;
        }
        // Publishes only when something was listed, so removing an absent type sends nothing.
        if (removeType(eventType)) {
            publish();
        }
    }

    private boolean removeType(int eventType) {
        boolean removed = false;
        // Walks backwards so removals do not shift the indexes still to visit.
        for (int i = mEvents.size() - 1; i >= 0; i--) {
            if (mEvents.get(i).mEventType == eventType) {
                mEvents.remove(i);
                removed = true;
            }
        }
        mPendingIntents.remove(eventType);
        return removed;
    }

    /** Keeps the events ordered by priority, the newest first among equals. */
    private void addEvent(EventInfo event) {
        // A zero timestamp means none was given and becomes now; an active call whose start-time
        // extra is missing therefore gets the time it was reported.
        if (event.mTimestamp == 0) {
            event.mTimestamp = System.currentTimeMillis();
        }
        mEvents.add(event);
        // Example: priority 5 sorts before priority 3, and two priority-3 events stamped 1000 and
        // 2000 sort with 2000 first.
        Collections.sort(mEvents, new Comparator<EventInfo>() {
            @Override
            public int compare(EventInfo a, EventInfo b) {
                if (a.mPriority != b.mPriority) {
                    return b.mPriority - a.mPriority;
                }
                return Long.compare(b.mTimestamp, a.mTimestamp);
            }
        });
    }

    /**
     * Call states are not event types: ringing is event 2 (1 while a second phone rings too),
     * dialing is 4, active is 3 (14 while another call is on hold), and idle ends them all.
     */
    synchronized void onCallStateChanged(Intent intent) {
        // A missing state counts as idle.
        int state = intent.getIntExtra(CallStateIntents.PreciseState.EXTRA_KEY_STATE, CallStateIntents.PreciseState.STATE_IDLE);
        EventInfo call = null;
        switch (state) {
            case CallStateIntents.PreciseState.STATE_RINGING:
                call = new EventInfo(intent.getBooleanExtra(CallStateIntents.PreciseState.EXTRA_KEY_DUAL_PHONE_RING, false)
                        ? TYPE_TWO_RINGING : TYPE_INCOMING);
                break;
            case CallStateIntents.PreciseState.STATE_DIALING:
                call = new EventInfo(TYPE_OUTGOING);
                break;
            case CallStateIntents.PreciseState.STATE_ACTIVE:
                // Active becomes a merge while a held party is known, so the active call and the
                // held one are shown together.
                call = new EventInfo(mHeldCall != null ? TYPE_MERGE : TYPE_ACTIVE);
                call.mTimestamp = intent.getLongExtra(CallStateIntents.PreciseState.EXTRA_KEY_START_TIME, 0);
                break;
            case CallStateIntents.PreciseState.STATE_HOLDING:
                // Holding only records the held party; the listed events stay as they are until
                // the next state, and nothing is published.
                mHeldCall = new EventInfo(TYPE_MERGE);
                fillCaller(mHeldCall, intent);
                return;
            // Idle and any unknown state leave call null, which ends all call events.
            default:
                break;
        }
        // Clearing TYPE_MERGE removes both the active and the held merge entries before the
        // current state is added.
        for (int type : CALL_TYPES) {
            removeType(type);
        }
        if (call == null) {
            // Idle forgets the held party and reloads the last calls, which brings the history
            // event back.
            mHeldCall = null;
            loadLastCalls();
        } else {
            fillCaller(call, intent);
            addEvent(call);
            if (call.mEventType == TYPE_MERGE) {
                // The held party follows the active one.
                mHeldCall.mTimestamp = call.mTimestamp - 1;
                addEvent(mHeldCall);
            }
        }
        // Reached for every state except holding, which returned earlier.
        publish();
    }

    private static void fillCaller(EventInfo call, Intent intent) {
        // The display number is preferred and the raw number is the fallback; missing values
        // become empty strings, so neither field is left null.
        String number = intent.getStringExtra(CallStateIntents.PreciseState.EXTRA_KEY_DISPLAY_NUMBER);
        if (number == null) {
            number = intent.getStringExtra(CallStateIntents.PreciseState.EXTRA_KEY_NUMBER);
        }
        String name = intent.getStringExtra(CallStateIntents.PreciseState.EXTRA_KEY_DISPLAY_NAME);
        call.mPhoneNumber = (number == null) ? "" : number;
        call.mDisplayName = (name == null) ? "" : name;
    }

    synchronized void onBatteryChanged(Intent battery) {
        // A missing level gives -1, which leads to percent -1 and no low-battery event.
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        boolean plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        // Example: level 30 on scale 200 gives 15, which counts as low; a scale of 0 or below also
        // gives -1.
        int percent = (scale > 0 && level >= 0) ? level * 100 / scale : -1;
        // A plug or unplug clears a dismissal, so the new state's event shows even if the old one
        // was dismissed.
        if (plugged != mPlugged) {
            mPlugged = plugged;
            mBatteryDismissed = false;
        }
        // The non-short-circuit | always runs both removals; with || a removed low-battery event
        // would skip removing a charging one.
        boolean changed = removeType(TYPE_LOW_BATTERY) | removeType(TYPE_CHARGING);
        EventInfo event = null;
        if (!mBatteryDismissed) {
            // Plugged in shows charging at any level; low battery shows only while unplugged.
            if (plugged) {
                event = new EventInfo(TYPE_CHARGING);
            } else if (percent >= 0 && percent <= LOW_BATTERY_LEVEL) {
                event = new EventInfo(TYPE_LOW_BATTERY);
            }
        }
        if (event != null) {
            // The percent travels in mId, and is -1 when unknown.
            event.mId = percent;
            addEvent(event);
        }
        // A level change counts too, since the old event was removed and a new one added.
        if (changed || event != null) {
            publish();
        }
    }

    /**
     * The last calls, newest first, shown while the settings allow call history.
     */
    synchronized void loadLastCalls() {
        // Cleared first so a reload never leaves two history events.
        removeType(TYPE_CALL_HISTORY);
        ArrayList<CallInfo> calls = new ArrayList<CallInfo>();
        // With call history off or unsupported, the list empties and no history event is added.
        if (!ThemeUtil.isShowCallLogChecked(this) || !DotMatrixUtil.isSupportLastCallUI()) {
            mLastCalls = calls;
            return;
        }
        Cursor cursor = null;
        try {
            // The default sort order lists the newest calls first; the column indexes read below
            // follow this projection.
            cursor = getContentResolver().query(CallLog.Calls.CONTENT_URI,
                    new String[] { CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE,
                            CallLog.Calls.DATE, CallLog.Calls.CACHED_NUMBER_TYPE, CallLog.Calls.PHONE_ACCOUNT_ID },
                    null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
            // Stops after three calls; moveToNext runs before the count check, so the cursor steps
            // one row past the third without reading it.
            while (cursor != null && cursor.moveToNext() && calls.size() < LAST_CALLS) {
                CallInfo call = new CallInfo();
                call.setNumeber(cursor.getString(0));
                call.setName(cursor.getString(1));
                call.setCalltype(cursor.getInt(2));
                call.setDate(cursor.getLong(3));
                call.setNumberType(cursor.getInt(4));
                call.setSlot(getSlot(cursor.getString(5)));
                calls.add(call);
            }
        } catch (Exception e) {
            Log.w("DotMatrix", LOG_PREFIX + "loadLastCalls: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        mLastCalls = calls;
        // No publish here; callers publish afterwards or send the lists with the cover-state
        // command.
        addEvent(new EventInfo(TYPE_CALL_HISTORY));
    }

    /**
     * The SIM slot of a call's subscription (its phone account id); the first SIM when the call
     * log does not say.
     */
    private static int getSlot(String accountId) {
        try {
            // parseInt throws on a null or non-numeric id and the catch falls through to getSub1,
            // as does a negative slot index.
            int slot = SubscriptionManager.getSlotIndex(Integer.parseInt(accountId));
            if (slot >= 0) {
                return slot;
            }
        } catch (RuntimeException e) {
            Log.d("DotMatrix", LOG_PREFIX + "no slot for account " + accountId);
        }
        return IccCardConstantsUtil.getSub1();
    }

    synchronized void loadWeather() {
        WeatherInfo weather = new WeatherInfo();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(WEATHER_URI,
                    new String[] { WEATHER_CONDITION, WEATHER_TEMP_C, WEATHER_TEMP_F }, null, null, null);
            // Only the first row is read, and the data is marked valid only when a row exists;
            // otherwise a blank WeatherInfo replaces the old one.
            if (cursor != null && cursor.moveToFirst()) {
                weather.setCurrCondID(cursor.getInt(0));
                weather.setCurrTempC(cursor.getInt(1));
                weather.setCurrTempF(cursor.getInt(2));
                weather.setIsDataValid(true);
            }
        } catch (Exception e) {
            Log.w("DotMatrix", LOG_PREFIX + "loadWeather: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Assigned once at the end, so mWeather never holds a half-filled object; the weather
        // command publishes afterwards.
        mWeather = weather;
    }
}
