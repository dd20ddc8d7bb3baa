package com.htc.lib3.medialinksharedmodule.medialinkhd;

/**
 * Mirror-mode values of the wireless display. The platform here has no wireless display manager,
 * so the values are this package's own and no dongle-list action exists (null).
 */
class WirelessDisplayManagerReflection {
    private static final int MIRROR_MODE_DISPLAY_DISABLED = 0;
    private static final int MIRROR_MODE_APP_PAUSE = 1;
    private static final int MIRROR_MODE_DISPLAY_ENABLED = 2;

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
        return null;
    }
}
