/*
 * Drives the cover through three states in one test and renders each one to a PNG. The states come
 * from the cover-closed broadcast, a notification posted through the event binder and a
 * ringing-call broadcast. After each trigger, ServiceStarter.run() delivers the queued service
 * starts, so the cover and binder fields are filled only from the first run on. draw() measures
 * and lays out the cover view itself to the inner frame size.
 */
package com.htc.dotmatrix;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/**
 * Closes the cover under Robolectric as the phone would, with a message and then a call, and
 * draws what the cover shows into target/cover_*.png. Run it with the README's cover command; the
 * test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCover {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by all three steps, so the same CoverService and EventService instances see every
     * event.
     */
    private final ServiceStarter services = new ServiceStarter(app);

    static File draw(View root, String name) throws Exception {
        int width = root.getResources().getDimensionPixelSize(R.dimen.inner_frame_width);
        int height = root.getResources().getDimensionPixelSize(R.dimen.inner_frame_height);
        // EXACTLY specs force the inner frame size whatever the view's layout params say. Layout
        // must follow measure before drawing, or the children have no positions.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        return StartApp.save(root, width, height, name);
    }

    @Test
    public void closeTheCover() throws Exception {
        new CoverStateReceiver().onReceive(app, new Intent(CoverStateReceiver.ACTION_COVERSTATE_CHANGED).putExtra("state", true));
        services.run();
        draw(services.cover.getCoverView(), "cover_home.png");

        // services.binder is set by the first run() above; calling through it before then would
        // throw a NullPointerException.
        services.binder.notificationPosted(24, PendingIntent.getActivity(app, 0, new Intent("open"), PendingIntent.FLAG_IMMUTABLE));
        services.run();
        draw(services.cover.getCoverView(), "cover_message.png");

        app.sendBroadcast(new Intent(CallStateIntents.PreciseState.ACTION_CALL_STATE_CHANGED)
                .putExtra("state", CallStateIntents.PreciseState.STATE_RINGING).putExtra("display_name", "Ann"));
        // The broadcast is delivered on the main looper, so the looper is idled before run()
        // collects any service starts it caused.
        ShadowLooper.idleMainLooper();
        services.run();
        draw(services.cover.getCoverView(), "cover_call.png");
    }
}
