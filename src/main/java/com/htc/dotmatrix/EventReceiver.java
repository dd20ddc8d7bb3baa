/*
 * Routes boot, quick-boot power-on, package-replaced and weather-trigger broadcasts to the app's
 * services. Boot actions start SystemUIService, and the weather trigger starts EventService. After
 * the package is replaced, it reads the last sticky cover-closed broadcast. If that broadcast
 * reported a true state, wakeCoverService starts CoverService with the same state and pole extras.
 * This happens only when the dot view is turned on and either the cover is not COVER_TYPE_FLIPCASE
 * or the event came from the north pole.
 */
package com.htc.dotmatrix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.htc.dotmatrix.utils.DotMatrixUtil;
import com.htc.dotmatrix.utils.ThemeUtil;

public class EventReceiver extends BroadcastReceiver {
  private final static String LOG_PREFIX = "[EventReceiver] ";

  public EventReceiver() {
  }
 
  private void wakeCoverService(Context context, Intent intent) {
      if (intent == null) return;

      boolean state = intent.getBooleanExtra(CoverStateReceiver.KEY_STATE, false);
      boolean poleN = intent.getBooleanExtra(CoverStateReceiver.KEY_POLE_N, false);
      Log.d(CoverStateReceiver.LOG_TAG, LOG_PREFIX + "wakeCoverService, poleN: " + poleN + ", state: " + state);

      // covers with type flag 1 are only handled on the north pole
      boolean isValidNorthCover = (DotMatrixUtil.getCoverTypeFlagByACC()!=DotMatrixUtil.COVER_TYPE_FLIPCASE)||poleN;
      // The cover-type check runs first, so for a COVER_TYPE_FLIPCASE cover on the south pole the
      // dot view setting is never read and nothing is started.
      if(isValidNorthCover && ThemeUtil.isTurnOnDotView(context)) {
        Intent intentCoverService = new Intent(context, CoverService.class);
        intentCoverService.setAction(CoverStateReceiver.ACTION_COVERSTATE_CHANGED);
        intentCoverService.putExtra(CoverStateReceiver.KEY_STATE, state);
        intentCoverService.putExtra(CoverStateReceiver.KEY_POLE_N, poleN);
        context.startService(intentCoverService);
      } 
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null) return;

    Log.d(CoverStateReceiver.LOG_TAG, LOG_PREFIX + "onReceive, version:1.3");

    String action = intent.getAction();
    if (TextUtils.isEmpty(action)) return;

    if (action.equals(Intent.ACTION_BOOT_COMPLETED) ||
      "com.htc.intent.action.QUICKBOOT_POWERON".equals(action)) {
      // Start the systemUI service
      Intent intentSystemUIService = new Intent(context, SystemUIService.class);
      // The incoming action is passed through, so SystemUIService receives either the boot action
      // or the quick-boot action.
      intentSystemUIService.setAction(action);
      context.startService(intentSystemUIService);
    } else if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
      Log.d(CoverStateReceiver.LOG_TAG, LOG_PREFIX + " DotView Update relaunch");
      IntentFilter itFilter = new IntentFilter();
      itFilter.addAction(CoverStateReceiver.ACTION_COVERSTATE_CHANGED);
      // Registering a null receiver subscribes to nothing. It only returns the current sticky
      // cover-closed broadcast, or null if none has been sent.
      Intent it = context.registerReceiver(null, itFilter);
      // Only a last known true state leads to wakeCoverService. A false state or a missing sticky
      // broadcast does nothing.
      boolean keyState = (it != null) ? it.getBooleanExtra(CoverStateReceiver.KEY_STATE, false) : false;
      if (it != null && keyState) {
        wakeCoverService(context, it);
      }
    } else if ("com.htc.dotmatrix.trigger_weather_update".equals(action)) {
      // Start the eventService service
      Intent intentEventService = new Intent(context, EventService.class);
      intentEventService.setAction(action);
      context.startService(intentEventService);
    }
  }
}
