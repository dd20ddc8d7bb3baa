package com.htc.dotmatrix;

import android.app.Service;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Shows the events on the cover's dot grid.
 */
public class CoverService extends Service {
    private static final String LOG_PREFIX = "[CoverService] ";

    public static final boolean LOG_DEBUG = false;

    /** The hidden AudioManager.STREAM_BLUETOOTH_SCO value, used when the platform does not say. */
    private static final int DEFAULT_STREAM_BLUETOOTH_SCO = 6;

    private static Typeface sTextFont = null;
    private static Typeface sCJKFont = null;

    /**
     * Returns true when the event is consumed, and the view then skips its normal dispatch.
     */
    public interface KeyHandler {
        boolean handleKeyEvent(KeyEvent event);
    }

    public interface TouchHandler {
        boolean handleTouchEvent(MotionEvent event);
    }

    public interface HoverHandler {
        boolean handleHoverEvent(MotionEvent event);
    }

    /**
     * The higher the value, the sooner the event is shown. Calls come first, the home screen
     * (type 26) last; a type this table does not know ranks with third-party apps when it is 200
     * or more, and below every event otherwise.
     */
    public static int getPriorityByType(int type) {
        switch (type) {
            case 1:  return 100; // two ringing calls
            case 2:  return 99;  // incoming call
            case 4:  return 98;  // outgoing call
            case 3:  return 97;  // active call
            case 14: return 96;  // active and holding call
            case 13: return 90;  // speak now
            case 5:  return 85;  // alarm
            case 6:  return 84;  // timer
            case 22: return 80;  // missed call
            case 23: return 79;  // voicemail
            case 24: return 78;  // text message
            case 25: return 77;  // mail
            case 7:  return 70;  // calendar
            case 8:  return 69;  // task
            case 9:  return 60;  // low battery
            case 12: return 59;  // charging
            case 101: return 50; // music
            case 16:
            case 17: return 40;  // call history
            case 26: return 1;   // home
            default:
                return (type >= 200) ? 75 : 0;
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
}
