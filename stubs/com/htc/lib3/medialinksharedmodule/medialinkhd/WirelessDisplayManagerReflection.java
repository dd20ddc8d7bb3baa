/*
 * Stand-in for the phone's wireless display manager, which these machines lack: the mirror-mode
 * values and the action of the broadcast that WirelessDisplayHelper sends when the dongles change.
 */
package com.htc.lib3.medialinksharedmodule.medialinkhd;

class WirelessDisplayManagerReflection {
    private static final int MIRROR_MODE_DISPLAY_DISABLED = 0;
    private static final int MIRROR_MODE_APP_PAUSE = 1;
    private static final int MIRROR_MODE_DISPLAY_ENABLED = 2;
    private static final String MIRROR_DONGLE_LIST_CHANGED_ACTION = "com.htc.intent.action.WIRELESS_DISPLAY_DONGLE_LIST_CHANGED";

    static int get_MIRROR_MODE_DISPLAY_DISABLED() {
        return MIRROR_MODE_DISPLAY_DISABLED;
    }

    static int get_MIRROR_MODE_APP_PAUSE() {
        return MIRROR_MODE_APP_PAUSE;
    }

    static int get_MIRROR_MODE_DISPLAY_ENABLED() {
        return MIRROR_MODE_DISPLAY_ENABLED;
    }

    static String get_MIRROR_DONGLE_LIST_CHANGED_ACTION() {
        return MIRROR_DONGLE_LIST_CHANGED_ACTION;
    }
}
