package com.htc.lib3.medialinksharedmodule.medialinkhd;

import android.content.Context;

/**
 * DLNA mirror output. Without a DLNA renderer on the platform, no renderer turns mirroring on, so
 * the listener is never called and no renderer id is known.
 */
class DLNAPCMTaskHelper {
    interface OnDMRMirrorListener {
        void onDMRMirrorOn(String rendererID, String rendererName, int filterType);
    }

    private OnDMRMirrorListener mListener;

    DLNAPCMTaskHelper(Context context) {
    }

    void registerDMRMirrorOutputCallback(OnDMRMirrorListener listener) {
        mListener = listener;
    }

    void unregisterDMRMirrorOutputCallback() {
        mListener = null;
    }

    static String getDMRMirrorRendererID(Context context, int filterType) {
        return null;
    }
}
