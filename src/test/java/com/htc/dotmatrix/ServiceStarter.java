/*
 * Stands in for the system when the app starts services under Robolectric. run() takes each start
 * intent the app queued and creates CoverService or EventService the first time it sees one. It
 * passes every intent to onStartCommand and ignores intents for other services. The created
 * services stay in fields so tests can reach the cover view and the event binder. A bindService
 * call for EventService is answered with that same binder.
 */
package com.htc.dotmatrix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Starts each service that the app asked for, as Android would, and keeps EventService and CoverService. */
public class ServiceStarter {
    private final Application app;
    /**
     * Null until run() first meets an EventService start; later starts reuse this instance.
     */
    EventService events;
    IEventService binder;
    CoverService cover;

    public ServiceStarter(Application app) {
        this.app = app;
    }

    public void run() {
        // Flushes posted work first, so starts queued from handlers are in the list before it is
        // drained.
        ShadowLooper.idleMainLooper();
        // Each call takes the intent off the queue, so every start is delivered once and the loop
        // ends when none are left.
        for (Intent next = shadowOf(app).getNextStartedService(); next != null; next = shadowOf(app).getNextStartedService()) {
            String name = next.getComponent().getClassName();
            if (name.equals(CoverService.class.getName())) {
                if (cover == null) {
                    cover = Robolectric.buildService(CoverService.class, next).create().get();
                }
                cover.onStartCommand(next, 0, 1);
            } else if (name.equals(EventService.class.getName())) {
                if (events == null) {
                    events = Robolectric.buildService(EventService.class, next).create().get();
                    binder = IEventService.Stub.asInterface(events.onBind(null));
                    // Without this, binding to EventService would not reach the instance that
                    // tests drive through binder.
                    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, EventService.class),
                            new ComponentName(app, EventService.class), events.onBind(null));
                }
                events.onStartCommand(next, 0, 1);
            }
        }
        // Runs whatever the start commands posted to the main looper.
        ShadowLooper.idleMainLooper();
    }
}
