/*
 * Holds one call record (number, name, call type, slot, number type, raw contact id, contact id
 * and timestamp) and carries it across processes as a Parcelable. Setters fill the fields and
 * getters read them back. writeToParcel and readFromParcel must keep the same field order, because
 * the parcel stores values by position, not by name.
 */
package com.htc.dotmatrix;

import android.os.Parcel;
import android.os.Parcelable;

public class CallInfo implements Parcelable {
  /**
   * Strings start as null and every numeric field starts at -1, so a getter that returns null or
   * -1 means the value was never set or the parcel carried that value.
   */
  private String number = null;
  private String name = null;
  private int calltype = -1;
  private int slot = -1;
  private int numbertype = -1;
  private int rawcontactsid = -1;
  private int contactsid = -1;
  private long date = -1;
  
  CallInfo() {
  }
  CallInfo(Parcel p) {
    readFromParcel(p);
  }
  
  /**
   * Despite the spelling, this sets the value that getNumber returns.
   */
  public void setNumeber(String number) {
    this.number = number;
  }
  public void setName(String name) {
    this.name = name;
  }
  public void setCalltype(int calltype) {
    this.calltype = calltype;
  }
  public void setDate(long date) {
    this.date = date;
  }
  public void setSlot(int slot) {
    this.slot = slot;
  }
  public void setNumberType(int type) {
    this.numbertype = type;
  }
  public void setRawContactsId(int rawcontactid) {
    this.rawcontactsid = rawcontactid;
  }
  public void setContactsId(int contactid) {
    this.contactsid = contactid;
  }
  
  public String getNumber() {
    return number;
  }
  public String getName() {
    return name;
  }
  public int getCallType() {
    return calltype;
  }
  public long getDate() {
    return date;
  }
  public int getSlot() {
    return slot;
  }
  public int getNumberType() {
    return numbertype;
  }
  public int getRawContactsId() {
    return rawcontactsid;
  }
  public int getContactsId() {
    return contactsid;
  }
  
  @Override
  public int describeContents() {
      return 0;
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
      // The order must match readFromParcel exactly: two strings, five ints, then the long date. A
      // new field has to go at the same position in both methods.
      dest.writeString(number);
      dest.writeString(name);
      dest.writeInt(calltype);
      dest.writeInt(slot);
      dest.writeInt(numbertype);
      dest.writeInt(rawcontactsid);
      dest.writeInt(contactsid);
      dest.writeLong(date);
  }
  /**
   * Fields are read in writeToParcel order. A parcel written with any other layout would shift
   * every value that follows.
   */
  public void readFromParcel(Parcel p) {
    number = p.readString();
    name = p.readString();
    calltype = p.readInt();
    slot = p.readInt();
    numbertype = p.readInt();
    rawcontactsid = p.readInt();
    contactsid = p.readInt();
    date = p.readLong();
  }
  /**
   * Android requires this for Parcelable. createFromParcel delegates to the package-private
   * constructor, which calls readFromParcel.
   */
  public static final Parcelable.Creator<CallInfo> CREATOR =
      new Parcelable.Creator<CallInfo>() {
        public CallInfo createFromParcel(Parcel in) {
          return new CallInfo(in);
        }
        public CallInfo[] newArray(int size) {
          return new CallInfo[size];
        }
    };
}
