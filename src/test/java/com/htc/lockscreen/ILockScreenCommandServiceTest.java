/*
 * Tests the ILockScreenCommandService binder in both directions. Stub.asInterface on a local stub
 * must return that same stub. On a binder with no local interface it must return a proxy, whose
 * calls are written to a Parcel and read back by the stub. Remote plays the other process by
 * passing every transaction straight to a Keyguard stub, which records the action and Bundle it
 * receives.
 */
package com.htc.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ILockScreenCommandServiceTest {
    /**
     * Records only the last action and Bundle it was given, so each assertion reads the most
     * recent call.
     */
    private static class Keyguard extends ILockScreenCommandService.Stub {
        String action;
        Bundle data;

        @Override
        public void doKeyguardAction(String action, Bundle data) {
            this.action = action;
            this.data = data;
        }
    }

    /** A binder of another process: it has no local interface and only passes transactions on. */
    private static class Remote extends Binder {
        private final Keyguard target;

        Remote(Keyguard target) {
            this.target = target;
        }

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            // Returning null makes Stub.asInterface build a proxy instead of handing back the
            // Keyguard, so the call has to be marshalled.
            return null;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Reading then starts at the front of the parcel, where the proxy wrote the interface
            // token and the arguments.
            data.setDataPosition(0);
            return target.onTransact(code, data, reply, flags);
        }
    }

    @Test
    public void localCallsReachTheStubDirectly() throws Exception {
        Keyguard keyguard = new Keyguard();
        // A local stub answers queryLocalInterface with itself, so no proxy is made.
        assertSame(keyguard, ILockScreenCommandService.Stub.asInterface(keyguard));
    }

    @Test
    public void actionAndBundleTravelThroughTheProxy() throws Exception {
        Keyguard keyguard = new Keyguard();
        Bundle bundle = new Bundle();
        bundle.putString("reason", "cover");
        // The Bundle is parcelled and rebuilt on the other side, so the test compares its contents
        // rather than the object itself.
        ILockScreenCommandService.Stub.asInterface(new Remote(keyguard)).doKeyguardAction("unlock", bundle);
        assertEquals("unlock", keyguard.action);
        assertEquals("cover", keyguard.data.getString("reason"));

        // A null Bundle must arrive as null, not as an empty Bundle.
        ILockScreenCommandService.Stub.asInterface(new Remote(keyguard)).doKeyguardAction("lock", null);
        assertEquals("lock", keyguard.action);
        assertNull(keyguard.data);
    }
}
