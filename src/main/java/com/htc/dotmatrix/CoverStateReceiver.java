/*
 * Reacts to the cover-closed broadcast by starting SystemUIService and EventService, and passes
 * the broadcast's state and north-pole extras on to EventService. When a cover that is not
 * COVER_TYPE_FLIPCASE reports a true state on the south pole, it also writes the global
 * dot_matrix_first_use setting. The static flag is then set, so later qualifying broadcasts in the
 * same process do not write the setting again.
 */
package com.htc.dotmatrix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.htc.dotmatrix.utils.DotMatrixUtil;

public class CoverStateReceiver extends BroadcastReceiver {
    public final static String LOG_TAG = "DotMatrix";
    private final static String LOG_PREFIX = "[CoverStateReceiver] ";
    public final static String ACTION_COVERSTATE_CHANGED = "com.htc.cover.closed"; // Action for the cover state changed
    public final static String ACTION_EVENT_UPDATE = "com.htc.cover.eventUpdate";
    public final static String KEY_STATE = "state";
    public final static String KEY_POLE_N = "north";
    /**
     * It is static so it outlives individual receiver instances. It becomes true only after a
     * successful write and resets when the process restarts.
     */
    public static boolean dot_matrix_first_use_set = false; 

    /**
     * Start the SystemUI service
     * @param context current package context
     */
    private void DoStartSystemUIService(Context context) {
        // Start the systemUI service
        Intent intentSystemUIService = new Intent(context, SystemUIService.class);
        intentSystemUIService.setAction(ACTION_COVERSTATE_CHANGED);
        context.startService(intentSystemUIService);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) return;

        // Only this action is handled. Any other action, including ACTION_EVENT_UPDATE, is
        // ignored.
        if (ACTION_COVERSTATE_CHANGED.equals(action)) {
            DoStartSystemUIService(context);

            // Both extras default to false, so a broadcast without them counts as state false and
            // not north pole, which never triggers the first-use write.
            boolean state = intent.getBooleanExtra(KEY_STATE, false);
            boolean poleN = intent.getBooleanExtra(KEY_POLE_N, false);

            Intent intentEventService = new Intent(context, EventService.class);
            intentEventService.setAction(ACTION_COVERSTATE_CHANGED);
            intentEventService.putExtra(KEY_STATE, state);
            intentEventService.putExtra(KEY_POLE_N, poleN);
            context.startService(intentEventService);

            // Record the first use once, on a south-pole close, except for cover type flag 1
            if(!dot_matrix_first_use_set && !poleN && state
                    && DotMatrixUtil.getCoverTypeFlagByACC()!=DotMatrixUtil.COVER_TYPE_FLIPCASE) {
                // Writing Settings.Global needs a privileged permission. If the write throws, the
                // flag stays false, so the next qualifying broadcast tries again.
                try {
                    Log.d(LOG_TAG, LOG_PREFIX + "set global settings dot_matrix_first_use to 1");
                    Settings.Global.putInt(context.getContentResolver(), "dot_matrix_first_use", 1);
                    dot_matrix_first_use_set = true;
                } catch(Exception e){
                    Log.d(LOG_TAG, LOG_PREFIX + "Cannot write to secure settings");
                    e.printStackTrace();
                }
            }
        } 
    }
}
