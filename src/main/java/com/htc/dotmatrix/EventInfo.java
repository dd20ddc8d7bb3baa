/*
 * Describes one event for the cover: its type, priority, id, launch intent, related phone number,
 * display name and timestamp. It is passed between processes as a Parcelable. When built from a
 * type, the priority comes from CoverService.getPriorityByType. The copy constructor and the
 * parcel reader take the priority as stored instead.
 */
package com.htc.dotmatrix;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class EventInfo implements Parcelable {
    public static final Parcelable.Creator<EventInfo> CREATOR = new Parcelable.Creator<EventInfo>() {
        @Override
        public EventInfo createFromParcel(final Parcel in) {
            return new EventInfo(in);
        }

        @Override
        public EventInfo[] newArray(final int size) {
            return new EventInfo[size];
        }
    };

    public Intent   mIntent;        // Intent of this event
    public long     mId;            // id to identify the event
    public int      mEventType;     // type of this event
    public int      mPriority;      // The priority of this event

    public String   mPhoneNumber;   // The phone number of which the event relates to
    public String   mDisplayName;   // The display names of this event
    public long     mTimestamp;     // time of this event

    /**
     * Defaults to CoverService.TYPE_HOME. Number and name start as empty strings rather than null.
     */
    public EventInfo() {
        this(CoverService.TYPE_HOME);
    }

    EventInfo(int eventType) {
        mEventType = eventType;
        mId = 0;
        mIntent = null;
        mPriority = CoverService.getPriorityByType(mEventType);
        mPhoneNumber = "";
        mDisplayName = "";
        mTimestamp = 0;
    }

    /**
     * This is a shallow copy. The Intent reference is shared with the source, so changes made to
     * that Intent through either object show in both.
     */
    EventInfo(EventInfo info) {
        mEventType = info.mEventType;
        mId = info.mId;
        mIntent = info.mIntent;
        mPhoneNumber = info.mPhoneNumber;
        mDisplayName = info.mDisplayName;
        mPriority = info.mPriority;
        mTimestamp = info.mTimestamp;
    }

    EventInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order and must match readFromParcel
        // exactly: type, priority, id, intent, number, name, timestamp.
        dest.writeInt(mEventType);
        dest.writeInt(mPriority);
        dest.writeLong(mId);
        dest.writeParcelable(mIntent, flags);
        dest.writeString(mPhoneNumber);
        dest.writeString(mDisplayName);
        dest.writeLong(mTimestamp);
    }

    public void readFromParcel(Parcel p) {
        mEventType = p.readInt();
        mPriority = p.readInt();
        mId = p.readLong();
        // The Intent class loader is passed so the nested Parcelable can be rebuilt. A null intent
        // written by writeParcelable is read back as null.
        mIntent = (Intent) p.readParcelable(Intent.class.getClassLoader());
        mPhoneNumber = p.readString();
        mDisplayName = p.readString();
        mTimestamp = p.readLong();

    }
}
