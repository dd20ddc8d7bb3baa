/*
 * Binder interface for the cover service that declares no calls beyond IInterface. Stub answers
 * only the standard INTERFACE_TRANSACTION, by writing its descriptor, and passes every other code
 * to Binder. asInterface returns the local object when the binder lives in the same process.
 * Otherwise it wraps the binder in a Proxy that exposes only asBinder and the descriptor.
 */
package com.htc.dotmatrix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICoverService extends IInterface {
  public static abstract class Stub extends Binder implements
    ICoverService {
    private static final String DESCRIPTOR = "com.htc.dotmatrix.ICoverService";

    public Stub() {
      // Attaching the descriptor lets queryLocalInterface in asInterface return this object
      // directly for callers in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an ICoverService interface, generating a
     * proxy if needed.
     */
    public static ICoverService asInterface(IBinder obj) {
      if (obj == null)
        return null;
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin != null && iin instanceof ICoverService)
        return (ICoverService) iin;
      // A remote binder, or a local one that is not an ICoverService, gets a Proxy, so any
      // non-null binder yields an ICoverService.
      return new Proxy(obj);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
      switch (code) {
      case INTERFACE_TRANSACTION:
        reply.writeString(DESCRIPTOR);
        return true;
      }
      return super.onTransact(code, data, reply, flags);
    }

    private static class Proxy implements ICoverService {
      private IBinder mRemote;

      Proxy(IBinder remote) {
        mRemote = remote;
      }

      @Override
      public IBinder asBinder() {
        return mRemote;
      }

      public String getInterfaceDescriptor() {
        return ICoverService.Stub.DESCRIPTOR;
      }
    }
  }
}
