/*
 * Defines a binder interface that sends a single one-way keyguard command: an action string plus
 * an optional Bundle. A client wraps the remote IBinder with Stub.asInterface and calls
 * doKeyguardAction on the returned Proxy, which packs the arguments into a Parcel. On the service
 * side, Stub.onTransact unpacks them in the same order and calls the service's own
 * doKeyguardAction implementation.
 */
package com.htc.lockscreen;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILockScreenCommandService extends IInterface {

	void doKeyguardAction(String action, Bundle data) throws RemoteException;

	public static abstract class Stub extends android.os.Binder implements
			ILockScreenCommandService {
		private static final String DESCRIPTOR = "com.htc.lockscreen.ILockScreenCommandService";

		/**
		 * Proxy sends this code and the switch in onTransact dispatches on it, so the two must
		 * stay equal.
		 */
		static final int TRANSACTION_doKeyguardAction = 1;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * In the same process, queryLocalInterface returns the Stub itself and calls skip
		 * parceling; otherwise the binder is wrapped in a Proxy. A null binder gives null.
		 */
		public static ILockScreenCommandService asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

			if (((iin != null) && (iin instanceof ILockScreenCommandService))) {
				return ((ILockScreenCommandService) iin);
			}
			return new Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_doKeyguardAction: {
				// Fails unless the parcel starts with the token written by writeInterfaceToken in
				// Proxy; the reads that follow must match the write order: string, flag int, then
				// Bundle.
				data.enforceInterface(DESCRIPTOR);
				String _arg0;
				_arg0 = data.readString();
				Bundle _arg1;
				// The flag written by Proxy tells whether a Bundle follows; 0 means the caller
				// passed null.
				if ((0 != data.readInt())) {
					_arg1 = Bundle.CREATOR.createFromParcel(data);
				} else {
					_arg1 = null;
				}
				// Nothing is written to reply because the call arrives as one-way.
				this.doKeyguardAction(_arg0, _arg1);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements ILockScreenCommandService {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			public void doKeyguardAction(String action, Bundle data)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(action);
					if ((data != null)) {
						_data.writeInt(1);
						data.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					// FLAG_ONEWAY makes transact return without waiting for the service, which is
					// why the reply parcel is null and no result or remote exception comes back.
					mRemote.transact(Stub.TRANSACTION_doKeyguardAction, _data,
							null, android.os.IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}
		}
	}
}
