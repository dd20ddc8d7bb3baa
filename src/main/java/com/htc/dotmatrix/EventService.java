package com.htc.dotmatrix;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * Collects the cover's events and hands them to CoverService.
 */
public class EventService extends Service {
    public static boolean isSDKVersionHigherThenL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
