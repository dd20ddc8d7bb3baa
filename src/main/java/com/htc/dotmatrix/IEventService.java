/*
 * Carries EventService's four calls across processes. Proxy writes each call's arguments into a
 * Parcel behind the interface token, and the binder hands it to Stub.onTransact, which checks the
 * token, reads the arguments in the same order, calls the service and writes the reply. Both sides
 * must agree on the transaction codes and on the order of every read and write, and nullable
 * objects travel behind an int flag, 1 for present and 0 for null. asInterface returns a Proxy
 * whenever the binder belongs to another process.
 */
package com.htc.dotmatrix;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of EventService: notifications are posted and removed by event type, and a
 * package's third-party notification settings are looked up by name.
 */
public interface IEventService extends IInterface {
  public void notificationPosted(int eventType, PendingIntent contentIntent) throws RemoteException;

  public void notificationRemoved(int eventType) throws RemoteException;

  /**
   * Null when the package is not handled by the cover.
   */
  public ThirdPartyNotifyInfo get3rdNotificationByPkgName(String pkg) throws RemoteException;

  public String getEventServiceVersion() throws RemoteException;

  public static abstract class Stub extends Binder implements IEventService {
    private static final String DESCRIPTOR = "com.htc.dotmatrix.IEventService";
    /**
     * Codes follow declaration order from FIRST_CALL_TRANSACTION; Proxy and onTransact both use
     * these constants, so changing one side alone breaks the calls.
     */
    static final int TRANSACTION_notificationPosted = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_notificationRemoved = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_get3rdNotificationByPkgName = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_getEventServiceVersion = IBinder.FIRST_CALL_TRANSACTION + 3;

    public Stub() {
      // Registers the descriptor so queryLocalInterface finds this object for callers in the same
      // process.
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * In the same process the Stub itself is returned, so the calls carry no parcel.
     */
    public static IEventService asInterface(IBinder obj) {
      if (obj == null)
        return null;
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin != null && iin instanceof IEventService)
        return (IEventService) iin;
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
      // Answers a descriptor query with the interface name.
      case INTERFACE_TRANSACTION:
        reply.writeString(DESCRIPTOR);
        return true;
      case TRANSACTION_notificationPosted: {
        // Each transaction first checks the interface token written by Proxy.start and throws if
        // it differs.
        data.enforceInterface(DESCRIPTOR);
        int type = data.readInt();
        // A nonzero flag means a PendingIntent follows; zero means the caller passed null.
        PendingIntent pi = (0 != data.readInt()) ? PendingIntent.CREATOR.createFromParcel(data) : null;
        this.notificationPosted(type, pi);
        reply.writeNoException();
        return true;
      }
      case TRANSACTION_notificationRemoved:
        data.enforceInterface(DESCRIPTOR);
        this.notificationRemoved(data.readInt());
        reply.writeNoException();
        return true;
      case TRANSACTION_get3rdNotificationByPkgName: {
        data.enforceInterface(DESCRIPTOR);
        ThirdPartyNotifyInfo info = this.get3rdNotificationByPkgName(data.readString());
        reply.writeNoException();
        // Same flag convention as the posted intent: 1 followed by the info, or only 0 for null.
        if (info != null) {
          reply.writeInt(1);
          info.writeToParcel(reply, 0);
        } else {
          reply.writeInt(0);
        }
        return true;
      }
      case TRANSACTION_getEventServiceVersion:
        data.enforceInterface(DESCRIPTOR);
        String version = this.getEventServiceVersion();
        reply.writeNoException();
        reply.writeString(version);
        return true;
      }
      // Unknown codes fall back to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }

    private static class Proxy implements IEventService {
      private IBinder mRemote;

      Proxy(IBinder remote) {
        mRemote = remote;
      }

      @Override
      public IBinder asBinder() {
        return mRemote;
      }

      public String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      /**
       * Always recycles data, but recycles reply only on failure, so on success the caller owns
       * the reply and must recycle it; readException rethrows an exception the service reported.
       */
      private Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
          mRemote.transact(code, data, reply, 0);
          reply.readException();
        } catch (RemoteException | RuntimeException e) {
          reply.recycle();
          throw e;
        } finally {
          data.recycle();
        }
        return reply;
      }

      /**
       * Every call starts with the interface token that enforceInterface checks on the other side.
       */
      private Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
      }

      @Override
      public void notificationPosted(int eventType, PendingIntent contentIntent) throws RemoteException {
        Parcel data = start();
        data.writeInt(eventType);
        if (contentIntent != null) {
          data.writeInt(1);
          contentIntent.writeToParcel(data, 0);
        } else {
          data.writeInt(0);
        }
        call(TRANSACTION_notificationPosted, data).recycle();
      }

      @Override
      public void notificationRemoved(int eventType) throws RemoteException {
        Parcel data = start();
        data.writeInt(eventType);
        call(TRANSACTION_notificationRemoved, data).recycle();
      }

      @Override
      public ThirdPartyNotifyInfo get3rdNotificationByPkgName(String pkg) throws RemoteException {
        Parcel data = start();
        data.writeString(pkg);
        Parcel reply = call(TRANSACTION_get3rdNotificationByPkgName, data);
        try {
          // Reads the flag written by onTransact; 0 means the service returned null.
          return (0 != reply.readInt()) ? ThirdPartyNotifyInfo.CREATOR.createFromParcel(reply) : null;
        } finally {
          reply.recycle();
        }
      }

      @Override
      public String getEventServiceVersion() throws RemoteException {
        // No arguments, so the parcel holds only the token.
        Parcel reply = call(TRANSACTION_getEventServiceVersion, start());
        try {
          return reply.readString();
        } finally {
          reply.recycle();
        }
      }
    }
  }
}
