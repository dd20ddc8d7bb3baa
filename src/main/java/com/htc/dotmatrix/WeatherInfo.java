/*
 * A Parcelable value holding the current condition ID, the temperature in Celsius and Fahrenheit,
 * and a validity flag. A producer fills it through the setters and sends it, and CREATOR rebuilds
 * it on the other side by reading four ints in the order writeToParcel wrote them.
 */
package com.htc.dotmatrix;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherInfo implements Parcelable
{
	/**
	 * A new object reports condition -1 and zero temperatures, and stays invalid until
	 * setIsDataValid(true) is called.
	 */
	private int mCurrCondID = -1;
	private int mCurrTempC = 0;
	private int mCurrTempF = 0;
	private boolean mIsDataValid = false;
	
	public WeatherInfo()
	{
	}
	
	WeatherInfo(Parcel in)
	{
		this.readFromParcel(in);
	}
			
	public void setCurrCondID(int currCondID)
	{
		mCurrCondID = currCondID;
	}
	
	public void setCurrTempC(int currTempC)
	{
		mCurrTempC = currTempC;
	}
	
	public void setCurrTempF(int currTempF)
	{
		mCurrTempF = currTempF;
	}
	
	public void setIsDataValid(boolean isDataValid)
	{
		mIsDataValid = isDataValid;
	}
	
	public int getCurrCondID()
	{
		return mCurrCondID;
	}
	
	public int getCurrTempC()
	{
		return mCurrTempC;
	}
	
	public int getCurrTempF()
	{
		return mCurrTempF;
	}
	
	public boolean IsDataValid()
	{
		return mIsDataValid;
	}
	
	/**
	 * Parcel interface implementation
	 */
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(mCurrCondID);
		dest.writeInt(mCurrTempC);
		dest.writeInt(mCurrTempF);
		// The flag travels as an int, 1 or 0.
		dest.writeInt(mIsDataValid ? 1 : 0);
	}
	
	public void readFromParcel(Parcel in){
		mCurrCondID = in.readInt();
		mCurrTempC = in.readInt();
		mCurrTempF = in.readInt();
		// Any non-zero value reads back as true, so a stray 2 would still mean valid.
		mIsDataValid = in.readInt() == 0 ? false : true;
	}
	
	/**
	 * Used by Parcel to rebuild instances through the package-private parcel constructor.
	 */
	public static final Parcelable.Creator<WeatherInfo> CREATOR = 
		new Parcelable.Creator<WeatherInfo>() {
			public WeatherInfo createFromParcel(Parcel in){
				return new WeatherInfo(in);
			}	
			public WeatherInfo[] newArray(int size){
				return new WeatherInfo[size];
			}
	};
}
