package com.htc.lib3.medialinksharedmodule.medialinkhd;

import android.content.Context;

/**
 * Mirror and dongle state of the wireless display. Without a wireless display on the platform, no
 * dongle is found, mirroring never starts and the mode stays disabled.
 */
class WirelessDisplayHelper {
    interface WirelessDisplayListener {
        void onMirrorStatusChange(boolean inMirror, long dongleIp);

        void onMirrorStatusChange(int mirrorState);

        void onMirrorStateChange(int state);
    }

    private WirelessDisplayListener mListener;

    WirelessDisplayHelper(Context context, WirelessDisplayListener listener) {
        mListener = listener;
    }

    void release() {
        mListener = null;
    }

    int getMirrorModeState() {
        return WirelessDisplayManagerReflection.get_MIRROR_MODE_DISPLAY_DISABLED();
    }

    static WirelessDisplayManagerReflection getWirelessDisplayManagerReflection(Context context) {
        return new WirelessDisplayManagerReflection();
    }

    static boolean getReadyDongle(Context context) {
        return getReadyDongle(context, true);
    }

    static boolean getReadyDongle(Context context, boolean configuredOnly) {
        return false;
    }

    static boolean isInMirrorMode(Context context) {
        return false;
    }

    static boolean startMirror(Context context) {
        return false;
    }

    static void stopMirror(Context context) {
    }

    static boolean setDLNAPreloadFlag(Context context, boolean isPreload) {
        return false;
    }
}
