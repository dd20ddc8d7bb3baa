/*
 * Wraps wireless display mirroring and renderer mirror output behind one listener, so a media app
 * can learn when a TV display or renderer is ready to play. A constructor given a non-null
 * listener sets up four event sources: two broadcast receivers (dongle list changes and mirror
 * result), a WirelessDisplayHelper with a private mirror-state listener, and a DLNAPCMTaskHelper
 * renderer callback. Each source translates its own events into calls on the shared
 * HtcTvDisplayListener. Static methods query or change mirroring without an instance. release()
 * unregisters everything; after it, events are dropped and getMirrorModeState reports
 * MIRROR_MODE_DISABLED.
 */
package com.htc.lib3.medialinksharedmodule.medialinkhd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HtcTvDisplayHelper {
    private static final String LOG_TAG = "HtcTvDisplayHelper ";

    private static final String INTENT_WIRELESS_DISPLAY_MIRROR_RESULT = "com.htc.intent.action.WIRELESS_DISPLAY_MIRROR_RESULT";

    private static final int RET_DMR = 10001;

    /**
     * Shared by all instances and filled on the first constructor call that has a listener; later
     * instances see it non-null and skip fetching it again.
     */
    private static WirelessDisplayManagerReflection mWirelessDisplayManagerReflection = null;

    /**
     * Created only when a listener is given; it holds the renderer mirror callback until release()
     * unregisters it.
     */
    private DLNAPCMTaskHelper mDLNAPCMTaskHelper;

    /** MIRROR_MODE_DISPLAY_DISABLED */
    public static final int MIRROR_MODE_DISABLED = WirelessDisplayManagerReflection.get_MIRROR_MODE_DISPLAY_DISABLED();
    /** MIRROR_MODE_APP_PAUSE */
    public static final int MIRROR_MODE_PAUSE = WirelessDisplayManagerReflection.get_MIRROR_MODE_APP_PAUSE();
    /** MIRROR_MODE_DISPLAY_ENABLED */
    public static final int MIRROR_MODE_ENABLED = WirelessDisplayManagerReflection.get_MIRROR_MODE_DISPLAY_ENABLED();

    private Context mContext = null;
    /**
     * Read by every receiver and callback below; release() clears it before unregistering the
     * receivers, so an event delivered in between is dropped rather than forwarded.
     */
    private HtcTvDisplayListener mTvDisplayListener = null;
    private DongleListBroadcastReceiver mDongleListReceiver = null;
    private DongleConfigBroadcastReceiver mDongleConfigReceiver = null;
    private WirelessDisplayHelper mWDHelper = null;
    private WirelessDisplayHelper.WirelessDisplayListener mWDListener = null;

    /**
     * With a null listener nothing is registered and no helpers are created, so getMirrorModeState
     * returns MIRROR_MODE_DISABLED and release() only logs. Otherwise the context must be
     * non-null, since both receivers are registered on it.
     */
    public HtcTvDisplayHelper(Context context, HtcTvDisplayListener listener) {
        Log.d(LOG_TAG, "[HtcTvDisplayHelper]");
        mContext = context;
        mTvDisplayListener = listener;
        if (mTvDisplayListener != null) {
            Log.d(LOG_TAG, "[HtcTvDisplayHelper][registerReceivever]");
            if (mWirelessDisplayManagerReflection == null) {
                mWirelessDisplayManagerReflection = WirelessDisplayHelper.getWirelessDisplayManagerReflection(context);
            }
            registerDongleListReceivever();
            registerDongleConfigReceivever();
            mWDListener = new MirrorChangeListener();
            mWDHelper = new WirelessDisplayHelper(context, mWDListener);
            mDLNAPCMTaskHelper = new DLNAPCMTaskHelper(context);
            if (mDLNAPCMTaskHelper != null) {
                // mDMRMirrorOutputListener is a field initializer, which Java runs before this
                // constructor body, so the callback passed here is already built.
                mDLNAPCMTaskHelper.registerDMRMirrorOutputCallback(mDMRMirrorOutputListener);
            }
        }
    }

    /**
     * Listens for the dongle list change action, whose name is read through the reflection helper,
     * and accepts it only from senders holding the permission string shown. A NullPointerException
     * during setup leaves mDongleListReceiver null, so unregisterReceiver skips it.
     */
    private final void registerDongleListReceivever() {
        try {
            if (mContext != null) {
                mDongleListReceiver = new DongleListBroadcastReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(WirelessDisplayManagerReflection.get_MIRROR_DONGLE_LIST_CHANGED_ACTION());
                mContext.registerReceiver(mDongleListReceiver, filter, "com.htc.permission.APP_MEDIA", null);
            } else {
                Log.e(LOG_TAG, "[registerDongleListReceivever] Please pass the context.");
            }
        } catch (NullPointerException e) {
            mDongleListReceiver = null;
            Log.e(LOG_TAG, "[registerDongleListReceivever] NullPointerException caught!");
            e.printStackTrace();
        }
    }

    /**
     * Listens for the mirror result broadcast, restricted to senders holding the same permission;
     * the receiver turns its RESULT extra into ready or not-ready calls.
     */
    private final void registerDongleConfigReceivever() {
        mDongleConfigReceiver = new DongleConfigBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(INTENT_WIRELESS_DISPLAY_MIRROR_RESULT);
        mContext.registerReceiver(mDongleConfigReceiver, filter, "com.htc.permission.APP_MEDIA", null);
    }

    /**
     * Each receiver is unregistered at most once: its field is set to null afterwards, so a
     * repeated call only logs.
     */
    private final void unregisterReceiver() {
        if (mDongleListReceiver != null) {
            mContext.unregisterReceiver(mDongleListReceiver);
            mDongleListReceiver = null;
        } else {
            Log.d(LOG_TAG, "Dont need to unregister DongleListReceiver");
        }

        if (mDongleConfigReceiver != null) {
            mContext.unregisterReceiver(mDongleConfigReceiver);
            mDongleConfigReceiver = null;
        } else {
            Log.d(LOG_TAG, "Dont need to unregister DongleConfigReceiver");
        }
    }

    /**
     * Order matters: the helper and renderer callback are torn down, the listener is cleared, then
     * the receivers are unregistered. mContext is cleared last because unregisterReceiver needs
     * it. A second release() only logs, since every field it touches is already null.
     */
    public void release() {
        if (mWDHelper != null) {
            mWDHelper.release();
        }
        if (mDLNAPCMTaskHelper != null) {
            mDLNAPCMTaskHelper.unregisterDMRMirrorOutputCallback();
        }
        mDLNAPCMTaskHelper = null;
        mWDHelper = null;
        mTvDisplayListener = null;
        unregisterReceiver();
        mContext = null;
    }

    /**
     * Maps WirelessDisplayHelper events onto the public listener; each method copies
     * mTvDisplayListener to a local first, so a release() between the null check and the call
     * cannot cause a null dereference.
     */
    private class MirrorChangeListener implements WirelessDisplayHelper.WirelessDisplayListener {

        @Override
        public void onMirrorStatusChange(boolean inMirror, long dongleIP) {
            HtcTvDisplayHelper.HtcTvDisplayListener listener = mTvDisplayListener;
            if (listener != null) {
                if (inMirror) {
                    listener.onTvOn();
                } else {
                    listener.onTvOff();
                }
            }
        }

        /**
         * Passes the raw state through unchanged; when there is no listener the state is only
         * logged.
         */
        @Override
        public void onMirrorStatusChange(int mirrorState) {

            HtcTvDisplayHelper.HtcTvDisplayListener listener = mTvDisplayListener;
            if (listener != null) {
                Log.d(LOG_TAG, "[MirrorChangeListener][onMirrorStatusChange] mirrorState:" + mirrorState);
                listener.onMirrorModeStateChanged(mirrorState);
            } else {
                Log.d(LOG_TAG, "[MirrorChangeListener][onMirrorStatusChange] mirrorState:" + mirrorState + ", but mTvDisplayListener == null.");
            }
        }

        /**
         * Only the enabled state produces a call (onTvReadyToPlay); every other state is ignored.
         * A NullPointerException from the comparison or the listener is logged and swallowed.
         */
        @Override
        public void onMirrorStateChange(int state) {

            HtcTvDisplayHelper.HtcTvDisplayListener listener = mTvDisplayListener;
            if (listener != null) {
                try {
                    if (state == WirelessDisplayManagerReflection.get_MIRROR_MODE_DISPLAY_ENABLED()) {
                        Log.d(LOG_TAG, "[MirrorChangeListener][onMirrorStateChange] mirrorState:" + state);
                        listener.onTvReadyToPlay();
                    }
                } catch (NullPointerException e) {
                    Log.e(LOG_TAG, "[onMirrorStateChange] NullPointerException caught!");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Ignores the intent's contents and asks WirelessDisplayHelper afresh whether a ready dongle
     * exists, using the stored mContext rather than the context passed in.
     */
    private class DongleListBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(LOG_TAG, "DongleListBroadcastReceiver");
            HtcTvDisplayHelper.HtcTvDisplayListener listener = mTvDisplayListener;
            if (listener != null) {
                boolean readyDongle = WirelessDisplayHelper.getReadyDongle(mContext);
                if (readyDongle) {
                    listener.onReadyDongleFound();
                } else {
                    listener.onNoReadyDongle();
                }
            }
        }
    }

    private class DongleConfigBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(LOG_TAG, "DongleConfigBroadcastReceiver");
            HtcTvDisplayHelper.HtcTvDisplayListener listener = mTvDisplayListener;
            if (listener != null) {
                String result = intent.getStringExtra("RESULT");
                // Any value other than exactly SUCCESS is treated as failure and reported through
                // onNoTvToPlay; this includes a missing RESULT extra, which yields null. Calling
                // equals on the literal keeps null from throwing.
                if ("SUCCESS".equals(result)) {
                    Log.d(LOG_TAG, "DongleConfig SUCCESS");
                    listener.onTvReadyToPlay();
                } else {
                    Log.d(LOG_TAG, "DongleConfig FAIL");
                    listener.onNoTvToPlay();
                }
            }
        }
    }

    /**
     * Listener for receiving TV display events.
     */
    public static class HtcTvDisplayListener {
        /**
         * Called when TV interface get ready.
         */
        public void onTvOn() {

        }
        /**
         * Called when TV interface is turned off.
         */
        public void onTvOff() {

        }

        /**
         * Called when TV mirror got prepared.
         */
        public void onTvReadyToPlay() {

        }

        /**
         * Called when a DMR mirror is ready to proceed.
         */

        public void onDMRReadyToPlay(String rendererID, String rendererName, int filterType) {

        }

        /**
         * Called when no DMR is available to play.
         */
        public void onNoDMRToPlay() {

        }

        /**
         * Called when the dongle configuration does not succeed.
         */
        public void onNoTvToPlay() {

        }

        /**
         * Called when a ready Dongle is found. You can decide to play on TV.
         */
        public void onReadyDongleFound() {

        }

        /**
         * Called when no ready Dongle around.
         */
        public void onNoReadyDongle() {

        }

        /**
         * Called when the mirror mode state changes.
         */
        public void onMirrorModeStateChanged(int mirrorModeState) {

        }
    }

    /**
     * check if current configuration demands to play on tv.
     *
     * @param context
     * @return true if should play on tv;
     */
    public static final boolean shouldPlayOnTv(Context context) {
        // Same check as isTvOn: a mirror already in progress is taken as the demand to play on TV.
        Log.d(LOG_TAG, "[HtcTvDisplayHelper][shouldPlayOnTv]");
        return WirelessDisplayHelper.isInMirrorMode(context);
    }

    /**
     * turn on TV interface. Call here when TV is previously off and user demands to turn on. It is also suggested to call this function when
     * shouldPlayOnTv() return true but TV interface is not ready.
     *
     * @param context
     * @return false if cannot start mirror
     */
    public static final boolean turnOnTv(Context context) {
        Log.d(LOG_TAG, "[HtcTvDisplayHelper][turnOnTv]");
        return WirelessDisplayHelper.startMirror(context);
    }

    /**
     * turn off TV interface
     *
     * @param context
     */
    public static final void turnOffTv(Context context) {
        WirelessDisplayHelper.stopMirror(context);
    }

    /**
     * @param context
     * @return true if is presently mirroring;
     */
    public static final boolean isTvOn(Context context) {
        Log.d(LOG_TAG, "[HtcTvDisplayHelper][isTvOn]");
        return WirelessDisplayHelper.isInMirrorMode(context);
    }

    /**
     * @param context
     * @return true if a ready Dongle is nearby.
     */
    public static final boolean isReadyDongleNearBy(Context context) {
        // Passing true restricts the query to ready dongles; isAnyDongleNearBy below passes false
        // to count configured and unconfigured ones alike.
        return WirelessDisplayHelper.getReadyDongle(context, true);
    }

    /**
     * @param context
     * @return true of some Dongle(s) are nearby, including configured or not
     */
    public static final boolean isAnyDongleNearBy(Context context) {
        return WirelessDisplayHelper.getReadyDongle(context, false);
    }

    /**
     * @return the current mirror mode state, or MIRROR_MODE_DISABLED if there is no helper.
     */
    public int getMirrorModeState() {
        // Without a helper (no listener was given, or release() has run) this falls back to
        // MIRROR_MODE_DISABLED instead of querying.
        int mirrorState;
        if (mWDHelper != null) {
            mirrorState = mWDHelper.getMirrorModeState();
            Log.d(LOG_TAG, "[HtcTvDisplayHelper][getMirrorModeState] state:" + mirrorState);
        } else {
            mirrorState = HtcTvDisplayHelper.MIRROR_MODE_DISABLED;
            Log.d(LOG_TAG, "[HtcTvDisplayHelper][getMirrorModeState] mWDHelper == null, return MIRROR_MODE_DISABLED");
        }
        return mirrorState;
    }

    /**
     * Set the DLNA preload flag.
     *
     * @param context
     * @param isPreload
     */
    public static final boolean setDLNAPreloadFlag(Context context, boolean isPreload) {
        return WirelessDisplayHelper.setDLNAPreloadFlag(context, isPreload);
    }

    /**
     * A null renderer ID suppresses onDMRReadyToPlay and is only logged, while a null renderer
     * name is passed through as is.
     */
    private DLNAPCMTaskHelper.OnDMRMirrorListener mDMRMirrorOutputListener = new DLNAPCMTaskHelper.OnDMRMirrorListener() {
        @Override
        public void onDMRMirrorOn(String rendererID, String rendererName, int filterType) {
            Log.d(LOG_TAG, "[onDMRMirrorOn] , rendererID:" + rendererID + " rendererName:" + rendererName + " filtertype:" + filterType);
            HtcTvDisplayHelper.HtcTvDisplayListener listener = mTvDisplayListener;
            if (listener != null) {
                if (rendererID != null) {
                    listener.onDMRReadyToPlay(rendererID, rendererName, filterType);
                } else {
                    Log.e(LOG_TAG, "[onDMRMirrorOn]. Don't get rendererID, so don't call back");
                }
            }
        }
    };

    /**
     * Get renderer device ID which is DMRMirror output.
     *
     * @param context
     * @param filterType
     * @return renderer device ID.
     */
    public static final String getDMRMirrorRendererID(Context context, int filterType) {
        // Static pass-through that works without an instance or a registered callback.
        return DLNAPCMTaskHelper.getDMRMirrorRendererID(context, filterType);
    }

}
