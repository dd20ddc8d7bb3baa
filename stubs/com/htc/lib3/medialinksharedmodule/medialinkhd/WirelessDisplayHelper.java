/*
 * Stand-in for the phone's wireless display (the maker's dongle and its mirror mode), a device that
 * these machines lack. It holds what the device would report: whether a dongle is near (configured
 * or not), whether the mirror is on and the DLNA preload flag, which pauses the mirror for the app
 * (APP_PAUSE). startMirror turns the mirror on when a configured dongle is near; stopMirror, or the
 * dongle going, turns it off. Each change is reported to the registered listeners, and a change of
 * dongle by the dongle-list broadcast. The device side (a test) changes the dongle through setDongle.
 */
package com.htc.lib3.medialinksharedmodule.medialinkhd;

import android.content.Context;
import android.content.Intent;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

class WirelessDisplayHelper {
    interface WirelessDisplayListener {
        void onMirrorStatusChange(boolean inMirror, long dongleIp);

        void onMirrorStatusChange(int mirrorState);

        void onMirrorStateChange(int state);
    }

    /** The permission that HtcTvDisplayHelper asks of the dongle-list broadcast. */
    private static final String PERMISSION_APP_MEDIA = "com.htc.permission.APP_MEDIA";
    /** The stand-in's dongle has no network address. */
    private static final long NO_DONGLE_IP = 0L;

    private static final Set<WirelessDisplayHelper> sHelpers = new CopyOnWriteArraySet<WirelessDisplayHelper>();
    private static boolean sDongleNearBy = false;
    private static boolean sDongleConfigured = false;
    private static boolean sMirrorOn = false;
    private static boolean sDLNAPreload = false;

    private WirelessDisplayListener mListener;

    WirelessDisplayHelper(Context context, WirelessDisplayListener listener) {
        mListener = listener;
        sHelpers.add(this);
    }

    void release() {
        sHelpers.remove(this);
        mListener = null;
    }

    int getMirrorModeState() {
        return mirrorModeState();
    }

    private static int mirrorModeState() {
        if (!sMirrorOn) {
            return WirelessDisplayManagerReflection.get_MIRROR_MODE_DISPLAY_DISABLED();
        }
        return sDLNAPreload ? WirelessDisplayManagerReflection.get_MIRROR_MODE_APP_PAUSE()
                : WirelessDisplayManagerReflection.get_MIRROR_MODE_DISPLAY_ENABLED();
    }

    static WirelessDisplayManagerReflection getWirelessDisplayManagerReflection(Context context) {
        return new WirelessDisplayManagerReflection();
    }

    static boolean getReadyDongle(Context context) {
        return getReadyDongle(context, true);
    }

    static boolean getReadyDongle(Context context, boolean configuredOnly) {
        return sDongleNearBy && (sDongleConfigured || !configuredOnly);
    }

    static boolean isInMirrorMode(Context context) {
        return sMirrorOn;
    }

    static boolean startMirror(Context context) {
        if (!getReadyDongle(context)) {
            return false;
        }
        update(true, sDLNAPreload);
        return true;
    }

    static void stopMirror(Context context) {
        update(false, sDLNAPreload);
    }

    static boolean setDLNAPreloadFlag(Context context, boolean isPreload) {
        update(sMirrorOn, isPreload);
        return true;
    }

    /** The device side: a dongle comes near or goes; the mirror ends without a configured dongle. */
    static void setDongle(Context context, boolean nearBy, boolean configured) {
        if (sDongleNearBy == nearBy && sDongleConfigured == (nearBy && configured)) {
            return;
        }
        sDongleNearBy = nearBy;
        sDongleConfigured = nearBy && configured;
        if (!getReadyDongle(context)) {
            stopMirror(context);
        }
        context.sendBroadcast(new Intent(WirelessDisplayManagerReflection.get_MIRROR_DONGLE_LIST_CHANGED_ACTION()),
                PERMISSION_APP_MEDIA);
    }

    /** Sets the mirror and the preload flag, and reports what changed to every listener. */
    private static void update(boolean mirrorOn, boolean preload) {
        boolean wasOn = sMirrorOn;
        int before = mirrorModeState();
        sMirrorOn = mirrorOn;
        sDLNAPreload = preload;
        int state = mirrorModeState();
        for (WirelessDisplayHelper helper : sHelpers) {
            WirelessDisplayListener listener = helper.mListener;
            if (listener == null) {
                continue;
            }
            if (mirrorOn != wasOn) {
                listener.onMirrorStatusChange(mirrorOn, NO_DONGLE_IP);
            }
            if (state != before) {
                listener.onMirrorStatusChange(state);
                listener.onMirrorStateChange(state);
            }
        }
    }
}
