/*
 * Stand-in for the phone's DLNA mirror output, whose renderers (DMR) these machines lack. It holds
 * the renderer that the mirror goes to (id, name and filter type), reports each change to the
 * registered listeners and answers the renderer's id for its filter type. The device side (a test)
 * changes the renderer through setRenderer; a null id is no renderer.
 */
package com.htc.lib3.medialinksharedmodule.medialinkhd;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

class DLNAPCMTaskHelper {
    interface OnDMRMirrorListener {
        void onDMRMirrorOn(String rendererID, String rendererName, int filterType);
    }

    private static final Set<DLNAPCMTaskHelper> sHelpers = new CopyOnWriteArraySet<DLNAPCMTaskHelper>();
    private static String sRendererID = null;
    private static int sFilterType = 0;

    private OnDMRMirrorListener mListener;

    DLNAPCMTaskHelper(Context context) {
    }

    void registerDMRMirrorOutputCallback(OnDMRMirrorListener listener) {
        mListener = listener;
        sHelpers.add(this);
    }

    void unregisterDMRMirrorOutputCallback() {
        sHelpers.remove(this);
        mListener = null;
    }

    static String getDMRMirrorRendererID(Context context, int filterType) {
        return (filterType == sFilterType) ? sRendererID : null;
    }

    /** The device side: the mirror goes to this renderer from now on. */
    static void setRenderer(String rendererID, String rendererName, int filterType) {
        sRendererID = rendererID;
        sFilterType = filterType;
        for (DLNAPCMTaskHelper helper : sHelpers) {
            OnDMRMirrorListener listener = helper.mListener;
            if (listener != null) {
                listener.onDMRMirrorOn(rendererID, rendererName, filterType);
            }
        }
    }
}
