/*
 * A Parcelable record of a package name, an enable flag and an event type, sent across process
 * boundaries. writeToParcel and readFromParcel must use the same field order.
 */
package com.htc.dotmatrix;

import android.os.Parcel;
import android.os.Parcelable;

public class ThirdPartyNotifyInfo implements Parcelable {

	public String mPackageName;

	public boolean mbEnable;

	public int mEventType;

	/**
	 * Defaults are an empty package, enabled, and event type 0.
	 */
	ThirdPartyNotifyInfo() {
		mPackageName = "";
		mbEnable = true;
		mEventType = 0;
	}

	ThirdPartyNotifyInfo(Parcel in) {
		readFromParcel(in);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mPackageName);
		// Written as a byte, and on reading only the value 1 gives true.
		dest.writeByte((mbEnable ? (byte) 1 : (byte) 0));
		dest.writeInt(mEventType);
	}

	public void readFromParcel(Parcel in) {
		mPackageName = in.readString();
		mbEnable = in.readByte() == 1;
		mEventType = in.readInt();
	}

	public static final Parcelable.Creator<ThirdPartyNotifyInfo> CREATOR = new Parcelable.Creator<ThirdPartyNotifyInfo>() {
		public ThirdPartyNotifyInfo createFromParcel(Parcel in) {
			return new ThirdPartyNotifyInfo(in);
		}

		public ThirdPartyNotifyInfo[] newArray(int size) {
			return new ThirdPartyNotifyInfo[size];
		}
	};
}
