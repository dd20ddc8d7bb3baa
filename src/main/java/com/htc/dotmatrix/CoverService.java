/*
 * Draws a full-screen overlay window while the cover is closed, and turns gestures and volume keys
 * on it into actions on the event shown. EventService starts it with an intent carrying the
 * events, the last calls, the weather and a bundle of PendingIntents. onStartCommand reads them,
 * reads the timeout and inflates and adds the view once; showTopEvent then picks an event and show
 * rebuilds the layout for it. Touches reach onTouch through the handlers set on the GradientView
 * and become a Gesture, which onGesture dispatches by the shown type to call, music, notification,
 * call-history and dismiss actions. All timers share one main-looper Handler, and view work first
 * checks that mRoot is non-null, because removeCoverView nulls it when the cover opens.
 */
package com.htc.dotmatrix;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.RemoteController;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.htc.dotmatrix.ui.AlarmImage;
import com.htc.dotmatrix.ui.AppControlImageBase;
import com.htc.dotmatrix.ui.BackgroundImage;
import com.htc.dotmatrix.ui.BatteryImage;
import com.htc.dotmatrix.ui.BypassActivity;
import com.htc.dotmatrix.ui.CalendarImage;
import com.htc.dotmatrix.ui.CustomNotificationImage;
import com.htc.dotmatrix.ui.DotImage;
import com.htc.dotmatrix.ui.DotViewSettingActivity;
import com.htc.dotmatrix.ui.EmailImage;
import com.htc.dotmatrix.ui.InCallImage;
import com.htc.dotmatrix.ui.IncomingCallImage;
import com.htc.dotmatrix.ui.LastCallImage;
import com.htc.dotmatrix.ui.MarqueeText;
import com.htc.dotmatrix.ui.MessageImage;
import com.htc.dotmatrix.ui.MisscallImage;
import com.htc.dotmatrix.ui.MusicImage;
import com.htc.dotmatrix.ui.SpeaknowImage;
import com.htc.dotmatrix.ui.TaskImage;
import com.htc.dotmatrix.ui.TemperatureImage;
import com.htc.dotmatrix.ui.ThreeLineTextGradientBase;
import com.htc.dotmatrix.ui.TimerImage;
import com.htc.dotmatrix.ui.VoicemailImage;
import com.htc.dotmatrix.ui.VolumeImage;
import com.htc.dotmatrix.ui.WeatherImage;
import com.htc.dotmatrix.utils.DotMatrixUtil;
import com.htc.dotmatrix.utils.HolidayUtils;
import com.htc.dotmatrix.utils.QuickCallUtil;
import com.htc.dotmatrix.utils.ThemeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Shows the events on the cover's dot grid. The view of the event of highest priority is shown
 * (the home screen when there is none), and the user's gestures on the cover act on it.
 */
public class CoverService extends Service {
    /**
     * Prefixed to every log message, so the shared "DotMatrix" tag still tells which class wrote
     * it.
     */
    private static final String LOG_PREFIX = "[CoverService] ";

    public static final boolean LOG_DEBUG = false;

    /** The hidden AudioManager.STREAM_BLUETOOTH_SCO value, used when the platform does not say. */
    private static final int DEFAULT_STREAM_BLUETOOTH_SCO = 6;
    /** Seconds of the entries of R.array.timeout_values. */
    private static final int[] TIMEOUT_SECONDS = { 5, 10, 30 };
    /**
     * How long the volume level stays over the view after a volume key press; onKey counts it
     * again from each press.
     */
    private static final int VOLUME_SHOWN_MILLIS = 2000;
    /**
     * Pseudo event type for the home screen: show maps a null event to it, and getPriorityByType
     * ranks it 1, the lowest of the known types.
     */
    public static final int TYPE_HOME = 26;
    /**
     * Pseudo event type for the music page; topEvent builds an EventInfo of this type itself when
     * a title is known.
     */
    public static final int TYPE_MUSIC = 101;
    public static final String ACTION_BIND_REMOTE_CONTROL = "com.htc.dotmatrix.bind_remote_control_service";

    /**
     * Both fonts are created lazily and shared by all instances; the getters are static
     * synchronized, so two threads cannot both create one.
     */
    private static Typeface sTextFont = null;
    private static Typeface sCJKFont = null;

    /**
     * Returns true when the event is consumed, and the view then skips its normal dispatch.
     */
    public interface KeyHandler {
        boolean handleKeyEvent(KeyEvent event);
    }

    /**
     * onTouch always returns true, so through this handler the cover view consumes every touch.
     */
    public interface TouchHandler {
        boolean handleTouchEvent(MotionEvent event);
    }

    /**
     * Used only to restart the timeout; the handler returns false, so hover events keep their
     * normal dispatch.
     */
    public interface HoverHandler {
        boolean handleHoverEvent(MotionEvent event);
    }

    /**
     * What onTouch makes of a down and up pair; TAP covers any move shorter than a quarter of the
     * view.
     */
    private enum Gesture { TAP, UP, DOWN, LEFT, RIGHT }

    /**
     * Main-looper handler shared by the timeout, the volume hide, the in-call clock and
     * notification paging; onDestroy clears all of them with removeCallbacksAndMessages(null).
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private WindowManager mWindowManager;
    /**
     * Root of the overlay, non-null only between addCoverView and removeCoverView; the view fields
     * below are found under it and are stale once it is null.
     */
    private GradientView mRoot;
    private BackgroundImage mBackground;
    private View mClock;
    private FrameLayout mTemperature;
    private ThreeLineTextGradientBase mText;
    private ThreeLineTextGradientBase mTextLeft;
    private ThreeLineTextGradientBase mTextRight;
    private MarqueeText mMarquee;
    private FrameLayout mBottom;
    private View mMergeCall;
    private LastCallImage mLastCall;
    private VolumeImage mVolume;
    /**
     * The DotImage that showImage put into mBottom, or null after hideAll; the in-call timer,
     * music updates and notification gestures cast it to the type they expect.
     */
    private DotImage mEventImage;

    /**
     * readEvents replaces it whole on each intent, and nothing here edits it in place; topEvent
     * and notifications read it in list order.
     */
    private ArrayList<EventInfo> mEvents = new ArrayList<EventInfo>();
    private ArrayList<CallInfo> mCalls = new ArrayList<CallInfo>();
    private WeatherInfo mWeather = new WeatherInfo();
    /**
     * PendingIntents keyed by event type as a string; see pendingIntent.
     */
    private Bundle mIntents = new Bundle();
    /** The event shown, or null for the home screen. */
    private EventInfo mShown = null;
    /**
     * Set by a left or right swipe on the home screen, so that showTopEvent falls back to the
     * call-history page instead of home while no event is waiting. Each close resets it, and so
     * does a downward swipe on that page.
     */
    private boolean mShowLastCalls = false;
    /**
     * Set by readTimeout, which runs before addCoverView; every restartTimeout call comes after
     * that, so the first delay is already read.
     */
    private long mTimeoutMillis;
    /**
     * Where the last ACTION_DOWN landed; at ACTION_UP, onTouch measures the swipe from it.
     */
    private float mDownX;
    private float mDownY;

    private IEventService mEventService;
    private RemoteControlService mRemote;
    /**
     * Title from the remote controller metadata. Null means no music client. An empty string means
     * a playback state came before any title, and topEvent still counts that as music.
     */
    private String mMusicTitle = null;
    private boolean mMusicPlaying = false;

    /**
     * Posted by restartTimeout; it only hides the root and leaves the window in place, so the next
     * touch or volume key can bring it back.
     */
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            if (mRoot != null) {
                mRoot.setVisibility(View.INVISIBLE);
            }
        }
    };

    private final Runnable mHideVolume = new Runnable() {
        @Override
        public void run() {
            if (mVolume != null) {
                mVolume.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Ticks once a second while an active call is shown, repainting the time elapsed since the
     * event timestamp. It stops rescheduling itself once another view replaces the InCallImage,
     * and hideAll also removes it.
     */
    private final Runnable mInCallTimer = new Runnable() {
        @Override
        public void run() {
            if (mShown != null && mShown.mEventType == EventService.TYPE_ACTIVE && mEventImage instanceof InCallImage) {
                // Example: 3725 seconds since the timestamp gives 1 hour, 2 minutes and 5 seconds;
                // clamping at 0 keeps a timestamp ahead of the clock from showing a negative time.
                long seconds = Math.max(0, (System.currentTimeMillis() - mShown.mTimestamp) / 1000);
                ((InCallImage) mEventImage).updateInCallTime(seconds / 3600, (seconds / 60) % 60, seconds % 60);
                mEventImage.invalidate();
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * mEventService is null until the bind completes and after a disconnect, which is why dismiss
     * checks it before each call.
     */
    private final ServiceConnection mEventConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mEventService = IEventService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mEventService = null;
        }
    };

    private final RemoteController.OnClientUpdateListener mMusicListener = new RemoteController.OnClientUpdateListener() {
        @Override
        public void onClientChange(boolean clearing) {
            // Only a clearing change matters: once the title is null the music page goes, and
            // showTopEvent picks the next event.
            if (clearing) {
                mMusicTitle = null;
                showTopEvent();
            }
        }

        @Override
        public void onClientPlaybackStateUpdate(int state) {
            onMusicState(state);
        }

        @Override
        public void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
            onMusicState(state);
        }

        @Override
        public void onClientTransportControlUpdate(int transportControlFlags) {
        }

        @Override
        public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {
            // The empty default keeps the title non-null, so a client that sends no title still
            // gets the music page.
            mMusicTitle = metadataEditor.getString(android.media.MediaMetadataRetriever.METADATA_KEY_TITLE, "");
            showTopEvent();
        }
    };

    private final ServiceConnection mRemoteConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only for a binder of that class; any other binder leaves mRemote
            // null, and music gestures then do nothing.
            if (service instanceof RemoteControlService.RemoteControlBinder) {
                mRemote = ((RemoteControlService.RemoteControlBinder) service).getService();
                mRemote.setClientUpdateListener(mMusicListener);
                // A failure here is only logged; mRemote and its listener stay set.
                try {
                    mRemote.setRemoteControllerEnabled();
                } catch (RuntimeException e) {
                    Log.w("DotMatrix", LOG_PREFIX + "no remote controller: " + e);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mRemote = null;
        }
    };

    /**
     * The higher the value, the sooner the event is shown. Calls come first, the home screen
     * (type 26) last; a type this table does not know ranks with third-party apps when it is 200
     * or more, and below every event otherwise.
     */
    public static int getPriorityByType(int type) {
        // Example: a third-party type at or above FIRST_THIRD_PARTY_TYPE gets 75, between mail
        // (77) and calendar (70); an unknown type below it gets 0, under the home screen's 1.
        switch (type) {
            case EventService.TYPE_TWO_RINGING: return 100;
            case EventService.TYPE_INCOMING: return 99;
            case EventService.TYPE_OUTGOING: return 98;
            case EventService.TYPE_ACTIVE: return 97;
            case EventService.TYPE_MERGE: return 96; // active and holding call
            case 13: return 90;  // speak now
            case 5:  return 85;  // alarm
            case 6:  return 84;  // timer
            case 22: return 80;  // missed call
            case 23: return 79;  // voicemail
            case 24: return 78;  // text message
            case 25: return 77;  // mail
            case 7:  return 70;  // calendar
            case 8:  return 69;  // task
            case EventService.TYPE_LOW_BATTERY: return 60;
            case EventService.TYPE_CHARGING: return 59;
            case TYPE_MUSIC: return 50;
            case EventService.TYPE_CALL_HISTORY:
            case 17: return 40;  // call history
            case TYPE_HOME: return 1;
            default:
                return (type >= EventService.FIRST_THIRD_PARTY_TYPE) ? 75 : 0;
        }
    }

    public static synchronized Typeface getTextFont() {
        if (sTextFont == null) {
            sTextFont = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD);
        }
        return sTextFont;
    }

    public static synchronized Typeface getCJKFont() {
        if (sCJKFont == null) {
            sCJKFont = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        }
        return sCJKFont;
    }

    public static int getStreamTypeValueOfBluetoothSCO() {
        try {
            // The field is read by reflection; any failure, such as a missing field or an access
            // error, falls back to the constant.
            return AudioManager.class.getField("STREAM_BLUETOOTH_SCO").getInt(null);
        } catch (Exception e) {
            Log.d("DotMatrix", LOG_PREFIX + "no STREAM_BLUETOOTH_SCO: " + e);
            return DEFAULT_STREAM_BLUETOOTH_SCO;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Both bindings last as long as the service; onDestroy unbinds the same pair.
        bindService(new Intent(this, EventService.class), mEventConnection, Context.BIND_AUTO_CREATE);
        bindService(new Intent(this, RemoteControlService.class).setAction(ACTION_BIND_REMOTE_CONTROL),
                mRemoteConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        // Clears every pending runnable first, including delayed notification page changes, so
        // none runs against a removed view.
        mHandler.removeCallbacksAndMessages(null);
        removeCoverView();
        unbindService(mEventConnection);
        if (mRemote != null) {
            // Detaches the listener so that music updates stop reaching this service once it is
            // gone.
            mRemote.setClientUpdateListener(null);
        }
        unbindService(mRemoteConnection);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can get a null intent; it matches no action and only returns.
        String action = (intent == null) ? null : intent.getAction();
        if (CoverStateReceiver.ACTION_COVERSTATE_CHANGED.equals(action)) {
            // The state extra defaults to false, so a close intent that lacks it is taken as an
            // open cover.
            if (!intent.getBooleanExtra(CoverStateReceiver.KEY_STATE, false)) {
                // The cover is open: the view goes and the service with it.
                removeCoverView();
                stopSelf();
                return START_NOT_STICKY;
            }
            if (!intent.hasExtra(EventService.EXTRA_EVENTS)) {
                // Not from EventService (a relaunch after an update): EventService learns of the
                // close and starts this service again with the current events.
                startService(new Intent(intent).setClass(this, EventService.class));
                return START_NOT_STICKY;
            }
            // The events and the timeout must be read before addCoverView and showTopEvent, which
            // show them and start the timeout; addCoverView does nothing if the view is still up
            // from an earlier close intent.
            readEvents(intent);
            readTimeout();
            addCoverView();
            // Each close starts from the top event or the home screen, never from a call-history
            // page left from the time before.
            mShowLastCalls = false;
            showTopEvent();
        } else if (CoverStateReceiver.ACTION_EVENT_UPDATE.equals(action)) {
            readEvents(intent);
            // Updates that come while no view exists are stored, and the next close intent shows
            // them.
            if (mRoot != null) {
                showTopEvent();
            }
        }
        return START_NOT_STICKY;
    }

    private void readEvents(Intent intent) {
        ArrayList<EventInfo> events = intent.getParcelableArrayListExtra(EventService.EXTRA_EVENTS);
        ArrayList<CallInfo> calls = intent.getParcelableArrayListExtra(EventService.EXTRA_CALLS);
        WeatherInfo weather = intent.getParcelableExtra(EventService.EXTRA_WEATHER);
        Bundle intents = intent.getBundleExtra(EventService.EXTRA_INTENTS);
        // Missing extras become empty values, so later code never checks these fields for null.
        mEvents = (events == null) ? new ArrayList<EventInfo>() : events;
        mCalls = (calls == null) ? new ArrayList<CallInfo>() : calls;
        mWeather = (weather == null) ? new WeatherInfo() : weather;
        mIntents = (intents == null) ? new Bundle() : intents;
    }

    /** The cover view over everything, inflated once per close. */
    private void addCoverView() {
        // A second close intent reuses the existing view and window.
        if (mRoot != null) {
            return;
        }
        mRoot = (GradientView) LayoutInflater.from(this).inflate(R.layout.main_cover_view, null);
        mBackground = (BackgroundImage) mRoot.findViewById(R.id.bg_theme);
        mClock = mRoot.findViewById(R.id.text_time);
        mTemperature = (FrameLayout) mRoot.findViewById(R.id.text_temp);
        mText = (ThreeLineTextGradientBase) mRoot.findViewById(R.id.text_three_line);
        mTextLeft = (ThreeLineTextGradientBase) mRoot.findViewById(R.id.text_three_line_left);
        mTextRight = (ThreeLineTextGradientBase) mRoot.findViewById(R.id.text_three_line_right);
        mMarquee = (MarqueeText) mRoot.findViewById(R.id.text_marquee);
        mBottom = (FrameLayout) mRoot.findViewById(R.id.image_btm);
        mMergeCall = mRoot.findViewById(R.id.image_merge_call);
        mLastCall = (LastCallImage) mRoot.findViewById(R.id.lastcall);
        mVolume = (VolumeImage) mRoot.findViewById(R.id.image_volume);
        // The volume overlay starts hidden; only onKey shows it.
        mVolume.setVisibility(View.GONE);
        mRoot.setTouchHandler(new TouchHandler() {
            @Override
            public boolean handleTouchEvent(MotionEvent event) {
                return onTouch(event);
            }
        });
        mRoot.setKeyHandler(new KeyHandler() {
            @Override
            public boolean handleKeyEvent(KeyEvent event) {
                return onKey(event);
            }
        });
        mRoot.setHoverHandler(new HoverHandler() {
            @Override
            public boolean handleHoverEvent(MotionEvent event) {
                restartTimeout();
                return false;
            }
        });
        // The theme is applied before the window is added, so the first frame already has its
        // background and the static DotImage colors.
        applyTheme();
        // From Android O on, overlay windows must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE.
        int type = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_FULLSCREEN,
                PixelFormat.OPAQUE);
        // If adding fails, the failure is only logged and mRoot stays set, so addCoverView does
        // not try again until removeCoverView has run.
        try {
            mWindowManager.addView(mRoot, params);
        } catch (RuntimeException e) {
            Log.w("DotMatrix", LOG_PREFIX + "cannot show the cover: " + e);
        }
    }

    private void removeCoverView() {
        // Timers go first, so none fires after the view is gone; mRoot is nulled even when removal
        // fails, so the next close inflates a new view.
        mHandler.removeCallbacks(mTimeout);
        mHandler.removeCallbacks(mInCallTimer);
        if (mRoot != null) {
            try {
                mWindowManager.removeView(mRoot);
            } catch (RuntimeException e) {
                Log.w("DotMatrix", LOG_PREFIX + "removeView: " + e);
            }
            mRoot = null;
        }
    }

    GradientView getCoverView() {
        return mRoot;
    }

    /**
     * The background is the user's theme (files/bgTheme.xml), or the holiday's theme on a holiday
     * while the auto setting is on; without either, the default theme shows the weather.
     */
    private void applyTheme() {
        // The holiday theme wins over the user's file; the static DotImage flags are reset each
        // time, so an earlier holiday does not carry into this close.
        String script = null;
        boolean inAssets = false;
        DotImage.sIsHolidayTheme = false;
        if (ThemeUtil.isShowHolidayThemeAuto(this)) {
            String holiday = HolidayUtils.getInstance(this).getHolidayThemeName();
            // The holiday name must match a bundled asset; otherwise the script stays unset, and
            // the user's file or the default theme is used.
            if (holiday != null && !holiday.isEmpty() && assetExists("theme_holiday_preload_" + holiday + ".xml")) {
                script = "theme_holiday_preload_" + holiday + ".xml";
                inAssets = true;
                DotImage.sIsHolidayTheme = true;
            }
        }
        if (script == null && getFileStreamPath("bgTheme.xml").exists()) {
            script = "bgTheme.xml";
        }
        // Default theme means no script at all; showHome then shows the weather picture instead of
        // the plain temperature.
        DotImage.sIsDefaultTheme = (script == null);
        DotImage.sBackgroundColor = Color.BLACK;
        DotImage.sTextColor = Color.WHITE;
        DotImage.sIconColor = getResources().getColor(R.color.icon_color);
        if (script != null) {
            // A missing or unreadable script is only logged; the colors set above still apply.
            try {
                mBackground.setDotMatrixList(DotMatrixUtil.readXMLScript(this, script, inAssets, false), true);
            } catch (IOException e) {
                Log.w("DotMatrix", LOG_PREFIX + "no theme script: " + e);
            }
        }
    }

    private boolean assetExists(String name) {
        try {
            // Opening and closing the stream tests whether the asset exists; its content is never
            // read.
            getAssets().open(name).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean isNotification(int type) {
        // Types 22 to 25 are missed call, voicemail, text message and mail, as getPriorityByType
        // notes; any third-party type counts as well.
        return (type >= 22 && type <= 25) || type >= EventService.FIRST_THIRD_PARTY_TYPE;
    }

    /** The events a user can page through with left and right: the notifications. */
    private ArrayList<EventInfo> notifications() {
        // Keeps the order of mEvents, which sets the left and right paging order and the arrows in
        // showNotification.
        ArrayList<EventInfo> list = new ArrayList<EventInfo>();
        for (EventInfo event : mEvents) {
            if (isNotification(event.mEventType)) {
                list.add(event);
            }
        }
        return list;
    }

    /**
     * The event of highest priority; call history is a page of its own, and music ranks with the
     * events that the list holds.
     */
    private EventInfo topEvent() {
        // The first entry that qualifies is returned, so the order of mEvents decides the ranking.
        // Call history is skipped because it shows only through mShowLastCalls, and speak now (13)
        // is skipped unless quick call is on.
        for (EventInfo event : mEvents) {
            if (event.mEventType == EventService.TYPE_CALL_HISTORY) {
                continue;
            }
            // With a music title known, the first entry ranking below music (50) ends the search
            // and the music page is built instead; an entry of priority 50 or more still wins.
            if (mMusicTitle != null && event.mPriority < getPriorityByType(TYPE_MUSIC)) {
                break;
            }
            if (event.mEventType == 13 && !QuickCallUtil.isHtcQuickCallEnable(this)) {
                continue;
            }
            return event;
        }
        // Reached when the list is empty, when every entry was skipped, or when the break above
        // was taken.
        if (mMusicTitle != null) {
            return new EventInfo(TYPE_MUSIC);
        }
        return null;
    }

    void showTopEvent() {
        if (mRoot == null) {
            return;
        }
        EventInfo top = topEvent();
        // The call-history page stands in for the home screen only; any event in the list still
        // comes first.
        if (top == null && mShowLastCalls) {
            top = new EventInfo(EventService.TYPE_CALL_HISTORY);
        }
        show(top);
        // Every new show makes a hidden cover visible again and restarts the timeout.
        mRoot.setVisibility(View.VISIBLE);
        restartTimeout();
    }

    private void hideAll() {
        // Clears whatever the last show added: it empties the containers, hides the single views
        // and stops the in-call clock, so each show starts from a blank layout.
        mHandler.removeCallbacks(mInCallTimer);
        mClock.setVisibility(View.GONE);
        mTemperature.removeAllViews();
        mText.setVisibility(View.GONE);
        mTextLeft.setVisibility(View.GONE);
        mTextRight.setVisibility(View.GONE);
        mMarquee.setVisibility(View.GONE);
        mBottom.removeAllViews();
        mMergeCall.setVisibility(View.GONE);
        mLastCall.setVisibility(View.GONE);
        mEventImage = null;
    }

    private void showText(String text) {
        mText.setText(text, 0);
        mText.setVisibility(View.VISIBLE);
    }

    private void showCaller(ThreeLineTextGradientBase view, EventInfo call) {
        // A call with neither name nor number reads as unknown. Two-ringing and merge views get
        // one short line, the name before the number, and other calls hand the whole event to the
        // view.
        if (call.mDisplayName.isEmpty() && call.mPhoneNumber.isEmpty()) {
            view.setText(getString(R.string.unknown), 0);
        } else if (call.mEventType == EventService.TYPE_TWO_RINGING
                || call.mEventType == EventService.TYPE_MERGE) {
            view.setText(call.mDisplayName.isEmpty() ? call.mPhoneNumber : call.mDisplayName, 0);
        } else {
            view.setText(call);
        }
        view.setVisibility(View.VISIBLE);
    }

    private void showImage(DotImage image) {
        mEventImage = image;
        // mBottom holds one image at a time, because hideAll empties it before each show.
        mBottom.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows one event, or the home screen for null. */
    private void show(EventInfo event) {
        hideAll();
        mShown = event;
        // Example: a null event gives TYPE_HOME, the gradient background and the clock; any other
        // type dims the background.
        int type = (event == null) ? TYPE_HOME : event.mEventType;
        mBackground.updateCurrentMode(type == TYPE_HOME ? BackgroundImage.GRADIENT : BackgroundImage.DIM_30_PERCENT);
        switch (type) {
            case TYPE_HOME:
                showHome();
                break;
            case EventService.TYPE_TWO_RINGING:
            case EventService.TYPE_INCOMING:
            case EventService.TYPE_OUTGOING:
                showCaller(mText, event);
                showImage(new IncomingCallImage(this, type));
                break;
            case EventService.TYPE_ACTIVE:
                showCaller(mText, event);
                showImage(new InCallImage(this));
                // post rather than postDelayed, so the first time shows at once; the runnable then
                // reschedules itself each second.
                mHandler.post(mInCallTimer);
                break;
            case EventService.TYPE_MERGE:
                showCaller(mTextLeft, event);
                // The other merge event in the list is the second call; without one, only the left
                // side is filled.
                EventInfo held = heldCall(event);
                if (held != null) {
                    showCaller(mTextRight, held);
                }
                mMergeCall.setVisibility(View.VISIBLE);
                break;
            case EventService.TYPE_CALL_HISTORY:
                mLastCall.setVisibility(View.VISIBLE);
                mLastCall.updateLastContent(mCalls);
                break;
            case 5:
                showImage(new AlarmImage(this));
                break;
            case 6:
                showText(getString(R.string.timer_message));
                showImage(new TimerImage(this));
                break;
            case 7:
                CalendarImage calendar = new CalendarImage(this);
                // Only the day of the month is drawn, taken from the device clock at show time.
                calendar.updateDate(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                showImage(calendar);
                break;
            case 8:
                showImage(new TaskImage(this));
                break;
            case EventService.TYPE_LOW_BATTERY:
            case EventService.TYPE_CHARGING:
                BatteryImage battery = new BatteryImage(this);
                battery.updateBatteryImg(type == EventService.TYPE_LOW_BATTERY ? BatteryImage.BatteryMode.LOW_BATTERY : BatteryImage.BatteryMode.CHARGING,
                        (int) event.mId);
                showImage(battery);
                break;
            case 13:
                showImage(new SpeaknowImage(this));
                break;
            case TYPE_MUSIC:
                // The title is set here, because topEvent builds a music event only when
                // mMusicTitle is non-null.
                mMarquee.setText(mMusicTitle, TYPE_MUSIC);
                mMarquee.setVisibility(View.VISIBLE);
                MusicImage music = new MusicImage(this);
                if (mMusicPlaying) {
                    music.showPlayMode(false);
                } else {
                    music.showPauseMode(false);
                }
                showImage(music);
                break;
            default:
                // Any type without a case above, including the four built-in notifications and
                // third-party types, goes through showNotification.
                showNotification(event);
                break;
        }
    }

    private EventInfo heldCall(EventInfo active) {
        // An identity compare, so the active entry itself is skipped; the first other merge event
        // wins.
        for (EventInfo event : mEvents) {
            if (event != active && event.mEventType == EventService.TYPE_MERGE) {
                return event;
            }
        }
        return null;
    }

    private void showHome() {
        mClock.setVisibility(View.VISIBLE);
        if (DotImage.sIsDefaultTheme) {
            WeatherImage weather = new WeatherImage(this);
            int id = mWeather.getCurrCondID();
            // The condition id is checked against the mapping array from 1 up; invalid data or an
            // out-of-range id leaves the picture unset, but the view is still added.
            if (mWeather.IsDataValid() && id >= 1 && id <= WeatherImage.mWeatherImageMapArray.length) {
                weather.updateWeatherImg(WeatherImage.getWeatherCondMapping(id), mWeather.getCurrTempC(), true);
            }
            mTemperature.addView(weather);
        } else {
            TemperatureImage temperature = new TemperatureImage(this);
            temperature.updateCurrentTemp(mWeather.getCurrTempC(), true, mWeather.IsDataValid());
            mTemperature.addView(temperature);
        }
    }

    /** The PendingIntent of a notification event, keyed by its type as EventService hands it on. */
    private PendingIntent pendingIntent(int type) {
        // Example: a mail event (25) reads the key "25"; a type without an entry gives null, which
        // every caller checks.
        return mIntents.getParcelable(String.valueOf(type));
    }

    private String label(int type) {
        switch (type) {
            case 22: return getString(R.string.notification_phone);
            case 23: return getString(R.string.notification_voice_mail);
            case 24: return getString(R.string.notification_text_messages);
            case 25: return getString(R.string.notification_mails);
            default:
                // Third-party labels come from the app that created the PendingIntent; if that
                // app's info is not found, the package name is shown, and without an intent the
                // label is empty.
                PendingIntent pi = pendingIntent(type);
                if (pi != null) {
                    try {
                        PackageManager pm = getPackageManager();
                        return pm.getApplicationLabel(pm.getApplicationInfo(pi.getCreatorPackage(), 0)).toString();
                    } catch (PackageManager.NameNotFoundException e) {
                        return pi.getCreatorPackage();
                    }
                }
                return "";
        }
    }

    private void showNotification(EventInfo event) {
        AppControlImageBase image;
        switch (event.mEventType) {
            case 22: image = new MisscallImage(this); break;
            case 23: image = new VoicemailImage(this); break;
            case 24: image = new MessageImage(this); break;
            case 25: image = new EmailImage(this); break;
            default: image = new CustomNotificationImage(this, appIcon(event.mEventType)); break;
        }
        ArrayList<EventInfo> list = notifications();
        // indexOf uses EventInfo equality. Example: with three notifications and the middle one
        // shown (index 1), both arrows show; an event missing from the list gives -1 and shows
        // none.
        int index = list.indexOf(event);
        image.showLeftShiftArrow(index > 0);
        image.showRightShiftArrow(index >= 0 && index < list.size() - 1);
        showText(label(event.mEventType));
        showImage(image);
    }

    private Bitmap appIcon(int type) {
        PendingIntent pi = pendingIntent(type);
        Drawable icon = null;
        if (pi != null) {
            try {
                // Falls back to the platform's default activity icon when there is no intent or
                // the package is not found.
                icon = getPackageManager().getApplicationIcon(pi.getCreatorPackage());
            } catch (PackageManager.NameNotFoundException e) {
                icon = null;
            }
        }
        if (icon == null) {
            icon = getPackageManager().getDefaultActivityIcon();
        }
        // A drawable without an intrinsic size reports -1; clamping to 1 keeps createBitmap from
        // getting a zero or negative size.
        int width = Math.max(1, icon.getIntrinsicWidth());
        int height = Math.max(1, icon.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, width, height);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The delay chosen in the settings, read once each time the cover closes. */
    private void readTimeout() {
        // MODE_MULTI_PROCESS makes the read pick up a value that the settings screen may have
        // written from another process.
        int index = getSharedPreferences(DotViewSettingActivity.SP_DOTVIEW_SETTING, Context.MODE_MULTI_PROCESS)
                .getInt(DotViewSettingActivity.SP_TIMEOUT, 0);
        if (DotMatrixUtil.getRomType(this) != DotMatrixUtil.RomType.HEP) {
            // As the settings screen maps it: stored 0 or 1 is entry 1, anything else entry 2.
            index = (index == 0 || index == 1) ? 1 : 2;
        }
        // Example: on a non-HEP ROM a stored 0 becomes entry 1, or 10 seconds; on HEP a stored 0
        // stays entry 0, or 5 seconds, and a stored 7 is clamped to entry 2, or 30 seconds.
        mTimeoutMillis = TIMEOUT_SECONDS[Math.max(0, Math.min(index, TIMEOUT_SECONDS.length - 1))] * 1000L;
    }

    /** Hides the cover after the chosen delay without a touch or an event. */
    private void restartTimeout() {
        mHandler.removeCallbacks(mTimeout);
        // Removing first keeps one pending timeout, so the delay counts from the latest touch,
        // key, hover or event.
        mHandler.postDelayed(mTimeout, mTimeoutMillis);
    }

    private boolean onTouch(MotionEvent event) {
        restartTimeout();
        // The first touch on a hidden cover only wakes it and is not treated as part of a gesture.
        if (mRoot.getVisibility() != View.VISIBLE) {
            mRoot.setVisibility(View.VISIBLE);
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - mDownX;
            float dy = event.getY() - mDownY;
            // A swipe is a move of a quarter of the view or more.
            Gesture gesture;
            // A vertical move wins ties. Example: on a view 400 pixels high, a 120-pixel upward
            // move with 30 pixels sideways is UP; an 80-pixel move is a TAP if it is also under a
            // quarter of the width.
            if (Math.abs(dy) >= mRoot.getHeight() / 4f && Math.abs(dy) >= Math.abs(dx)) {
                gesture = dy < 0 ? Gesture.UP : Gesture.DOWN;
            } else if (Math.abs(dx) >= mRoot.getWidth() / 4f) {
                gesture = dx < 0 ? Gesture.LEFT : Gesture.RIGHT;
            } else {
                gesture = Gesture.TAP;
            }
            // Passes where the touch started as a fraction of the height; max(1, ...) avoids a
            // division by zero before layout.
            onGesture(gesture, mDownY / Math.max(1, mRoot.getHeight()));
        }
        return true;
    }

    /** The row of the last calls under a point: 1 at the top to 3 at the bottom. */
    private static int rowAt(float fraction) {
        // Example: fraction 0.5 gives 1 + 1, row 2; fraction 1.0 would give 4 and is clamped to 3,
        // and a negative fraction is clamped to 1.
        return Math.max(1, Math.min(3, 1 + (int) (fraction * 3)));
    }

    private void onGesture(Gesture gesture, float fraction) {
        // Types without a case, such as the merge view and speak now, ignore every gesture; the
        // default acts only for notification types.
        int type = (mShown == null) ? TYPE_HOME : mShown.mEventType;
        switch (type) {
            case TYPE_HOME:
                if ((gesture == Gesture.LEFT || gesture == Gesture.RIGHT) && ThemeUtil.isShowCallLogChecked(this)
                        && DotMatrixUtil.isSupportLastCallUI()) {
                    // Shown directly rather than through showTopEvent, so the page appears even
                    // while events are waiting; the flag keeps it through later updates only while
                    // topEvent finds no event.
                    mShowLastCalls = true;
                    show(new EventInfo(EventService.TYPE_CALL_HISTORY));
                }
                break;
            case EventService.TYPE_TWO_RINGING:
            case EventService.TYPE_INCOMING:
                if (gesture == Gesture.UP) {
                    answerCall();
                } else if (gesture == Gesture.DOWN) {
                    endCall();
                }
                break;
            case EventService.TYPE_ACTIVE:
            case EventService.TYPE_OUTGOING:
                if (gesture == Gesture.DOWN) {
                    endCall();
                }
                break;
            case EventService.TYPE_CALL_HISTORY:
                onLastCallGesture(gesture, rowAt(fraction));
                break;
            case TYPE_MUSIC:
                onMusicGesture(gesture);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case EventService.TYPE_LOW_BATTERY:
            case EventService.TYPE_CHARGING:
                if (gesture == Gesture.DOWN) {
                    // Dismissing waits for EventService to hand back the new list; the view does
                    // not change here.
                    dismiss(type);
                }
                break;
            default:
                if (isNotification(type)) {
                    onNotificationGesture(gesture);
                }
                break;
        }
    }

    private void onLastCallGesture(Gesture gesture, int row) {
        switch (gesture) {
            case TAP:
                mLastCall.initSwipeUpHint(row);
                mLastCall.showHintAnimation();
                break;
            case UP:
                KeyguardManager keyguard = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                // Without a keyguard service the device is treated as not secure.
                boolean secure = keyguard != null && keyguard.isKeyguardSecure();
                // On a secure lock, the call is placed only after the user has answered the bypass
                // question and allowed it; before any answer, the question is shown instead.
                if (secure && !ThemeUtil.isPrefContainBypassSecurity(this)) {
                    // The user is asked once whether calls may bypass the lock.
                    startActivity(new Intent(this, BypassActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (!secure || ThemeUtil.isBypassSecurityChecked(this)) {
                    mLastCall.makeCall(row);
                }
                break;
            case DOWN:
                // Clearing the flag keeps later updates from bringing the page back; with no
                // event, show gets null and draws the home screen.
                mShowLastCalls = false;
                show(topEvent());
                break;
            default:
                // Only LEFT and RIGHT reach this branch, and they scroll the touched row.
                mLastCall.startScroll(row, gesture == Gesture.LEFT ? 1 : 2);
                break;
        }
    }

    private void onNotificationGesture(Gesture gesture) {
        // The cast holds because show sends every type that reaches this method through
        // showNotification, which puts an AppControlImageBase in place.
        AppControlImageBase image = (AppControlImageBase) mEventImage;
        switch (gesture) {
            case TAP:
                image.drawSwipeUpHintArrow(5, 13, DotImage.FIRST_ARROW);
                image.drawSwipeUpHintArrow(7, 13, DotImage.SECOND_ARROW);
                image.drawSwipeUpHintArrow(9, 13, DotImage.THIRD_ARROW);
                image.showHintAnimation();
                break;
            case UP:
                PendingIntent pi = pendingIntent(mShown.mEventType);
                if (pi != null) {
                    try {
                        pi.send();
                    } catch (PendingIntent.CanceledException e) {
                        Log.w("DotMatrix", LOG_PREFIX + "canceled: " + e);
                    }
                }
                break;
            case DOWN:
                dismiss(mShown.mEventType);
                break;
            default:
                ArrayList<EventInfo> list = notifications();
                // A LEFT swipe moves to the following entry and RIGHT to the one before; an index
                // outside the list does nothing.
                int next = list.indexOf(mShown) + (gesture == Gesture.LEFT ? 1 : -1);
                if (next >= 0 && next < list.size()) {
                    image.showTranSitAnimation(gesture == Gesture.LEFT);
                    final EventInfo target = list.get(next);
                    // The page changes 100 ms later, after the transition animation has started;
                    // removeCoverView does not remove this runnable, so it checks mRoot in case
                    // the cover opened meanwhile.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mRoot != null) {
                                show(target);
                            }
                        }
                    }, 100);
                }
                break;
        }
    }

    private void onMusicGesture(Gesture gesture) {
        // Gestures are dropped until the remote control service is bound; UP and DOWN never act on
        // this page.
        if (mRemote == null) {
            return;
        }
        if (gesture == Gesture.LEFT) {
            mRemote.sendPreviousKey();
        } else if (gesture == Gesture.RIGHT) {
            mRemote.sendNextKey();
        } else if (gesture == Gesture.TAP) {
            mRemote.sendPlayPauseKey();
        }
    }

    private void onMusicState(int state) {
        // Only PLAYSTATE_PLAYING counts as playing; every other state shows the pause mark.
        mMusicPlaying = (state == android.media.RemoteControlClient.PLAYSTATE_PLAYING);
        // A playback state before any metadata still makes music count, with an empty title.
        if (mMusicTitle == null) {
            mMusicTitle = "";
        }
        // When music is already shown, only its play or pause mark changes, with no rebuild;
        // otherwise the top event is picked again, and it may now be music.
        if (mShown != null && mShown.mEventType == TYPE_MUSIC && mEventImage instanceof MusicImage) {
            if (mMusicPlaying) {
                ((MusicImage) mEventImage).showPlayMode(false);
            } else {
                ((MusicImage) mEventImage).showPauseMode(false);
            }
            mEventImage.invalidate();
        } else {
            showTopEvent();
        }
    }

    /** The event goes from EventService, which then hands the new list back. */
    private void dismiss(int type) {
        // Without the binding, the dismissal is dropped.
        if (mEventService != null) {
            try {
                mEventService.notificationRemoved(type);
            } catch (Exception e) {
                Log.w("DotMatrix", LOG_PREFIX + "notificationRemoved: " + e);
            }
        }
    }

    private void answerCall() {
        // Any runtime failure of the telecom call is only logged.
        TelecomManager telecom = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        try {
            telecom.acceptRingingCall();
        } catch (RuntimeException e) {
            Log.w("DotMatrix", LOG_PREFIX + "acceptRingingCall: " + e);
        }
    }

    private void endCall() {
        TelecomManager telecom = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        try {
            telecom.endCall();
        } catch (RuntimeException e) {
            Log.w("DotMatrix", LOG_PREFIX + "endCall: " + e);
        }
    }

    /**
     * Volume keys change the stream of the moment (the call's, the music's or the ring's) and
     * show its level over the current view.
     */
    private boolean onKey(KeyEvent event) {
        int code = event.getKeyCode();
        // Other keys return false, so the view dispatches them normally.
        if (code != KeyEvent.KEYCODE_VOLUME_UP && code != KeyEvent.KEYCODE_VOLUME_DOWN) {
            return false;
        }
        restartTimeout();
        mRoot.setVisibility(View.VISIBLE);
        // Only ACTION_DOWN adjusts; an up is consumed without a change, and each auto-repeated
        // down adjusts once more.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int stream;
        // Example: during an active call with Bluetooth SCO on, the SCO stream is used; with no
        // call shown and nothing playing, the ring stream is.
        if (mShown != null
                && (mShown.mEventType == EventService.TYPE_ACTIVE || mShown.mEventType == EventService.TYPE_MERGE)) {
            stream = audio.isBluetoothScoOn() ? getStreamTypeValueOfBluetoothSCO() : AudioManager.STREAM_VOICE_CALL;
        } else if (audio.isMusicActive() || mMusicPlaying) {
            stream = AudioManager.STREAM_MUSIC;
        } else {
            stream = AudioManager.STREAM_RING;
        }
        // Flags of 0 show no system volume panel, so the level appears only in mVolume.
        audio.adjustStreamVolume(stream, code == KeyEvent.KEYCODE_VOLUME_UP ? AudioManager.ADJUST_RAISE
                : AudioManager.ADJUST_LOWER, 0);
        VolumeImage.ModeType mode;
        switch (audio.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT: mode = VolumeImage.ModeType.SILENT; break;
            case AudioManager.RINGER_MODE_VIBRATE: mode = VolumeImage.ModeType.VIBRATE; break;
            default: mode = VolumeImage.ModeType.NORMAL; break;
        }
        mVolume.updateVolImage(stream, mode, audio.getStreamVolume(stream), audio.getStreamMaxVolume(stream));
        mVolume.setVisibility(View.VISIBLE);
        // bringToFront draws the level above its sibling views.
        mVolume.bringToFront();
        // Rescheduling keeps the level up while key presses keep coming, and hides it
        // VOLUME_SHOWN_MILLIS after the last one.
        mHandler.removeCallbacks(mHideVolume);
        mHandler.postDelayed(mHideVolume, VOLUME_SHOWN_MILLIS);
        return true;
    }
}
