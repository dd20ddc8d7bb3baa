/*
 * Exposes vendor-specific power features of the platform PowerManager through reflection, so
 * callers build without those members and get an HDKException when they are absent. A static
 * initializer loads the PowerManager class only when the HDK base version is above zero.
 * getFieldValue and getString read static constants from that class, named through the FieldName
 * enum. The constructor stores the context's power service in a static field that every instance
 * shares. Each call method finds its Method on that object's runtime class on first use, caches it
 * and invokes it, turning reflection failures into HDKException.
 */
package com.htc.lib3.android.os;

import android.content.Context;

import com.htc.lib0.HDKLib0Util;
import com.htc.lib0.HDKLib0Util.HDKException;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HtcWrapPowerManager{	
	/**
	 * Fully qualified name passed to Class.forName in init.
	 */
	private static final String	POWER_MANAGER	= "android.os.PowerManager";

	/**
	 * Set only by init; it stays null when the HDK base version is not above zero or the class
	 * cannot be loaded, and getFieldValue then fails.
	 */
	private static Class sHtcPM = null;

	/**
	 * Static, so each new instance replaces the service object for all instances; the call methods
	 * need at least one constructed instance, or getClass on null throws an unchecked
	 * NullPointerException.
	 */
	private static Object htcPowerManager = null;
	
	// Reflected methods, looked up once on first use
	private static Method sMethod_isActualScreenOn = null;
	/**
	 * Each of these caches is filled by its method on first call and reused on later calls.
	 */
	private static Method sMethod_customizeScreenDelay_Once = null;
	private static Method sMethod_customizeScreenDelay_Always = null;
	private static Method sMethod_customizeScreenDelay_System = null;
	private static Method sMethod_informEndCall = null;
	private static Method sMethod_fetchCurrentBrightnessValue = null;
	
	/**
	 * Reads a static field of PowerManager by the name the enum constant carries; a missing class
	 * or field and any access failure all end in HDKException.
	 */
	protected Object getFieldValue(FieldName fieldName) throws HDKException{
		Field field = null;
		if(sHtcPM == null){
			throw new HDKException("get Class HtcWrapPowermanager==null");
		}
		try{
			field = sHtcPM.getDeclaredField(fieldName.getFieldName());
		}
		catch (NoSuchFieldException e) {
			// The trace is printed and field stays null, so the check below raises the
			// HDKException.
			e.printStackTrace();
		}
		if(field == null){
			throw new HDKException("getDeclaredField " + fieldName.getFieldName() + "==null");
		}
		try {
			// The null receiver reads the static value.
			return field.get(null);
		}
		catch (IllegalAccessException e) {
			throw new HDKException("get field object failed with IllegalAccessException");
		}
		catch (IllegalArgumentException  e) {
			throw new HDKException("get field object failed with IllegalArgumentException");
		}
	}
	
	public String getString(FieldName fieldName) throws HDKException {
		// The cast assumes a String field; a field of another type would throw ClassCastException
		// here rather than HDKException.
		return (String) getFieldValue(fieldName);
	}
	
	/**
	 * Each constant carries the exact declared field name looked up on PowerManager, so a constant
	 * works only where the platform declares that field.
	 */
	public enum FieldName {
		INTENT_SCREEN_ON ("INTENT_ACTUAL_SCREEN_ON"),
		INTENT_SCREEN_OFF("INTENT_ACTUAL_SCREEN_OFF"),
		SCREEN_OFF_REASON("SCREEN_OFF_REASON"),
		
		INTENT_HTC_POWERSAVER_ON ("INTENT_HTC_POWERSAVER_ON"),
		INTENT_HTC_POWERSAVER_OFF ("INTENT_HTC_POWERSAVER_OFF"),
		INTENT_AUTOMODE_ON ("INTENT_AUTOMODE_ON"),
		INTENT_AUTOMODE_OFF ("INTENT_AUTOMODE_OFF"),
		INTENT_EXTREME_AUTOMODE_ON ("INTENT_EXTREME_AUTOMODE_ON"),
		INTENT_EXTREME_AUTOMODE_OFF ("INTENT_EXTREME_AUTOMODE_OFF"),
		
		ACTION_HTC_SCREEN_STATUS ("ACTION_HTC_SCREEN_STATUS"),
		
		EXTRA_SCREEN_STATUS ("EXTRA_SCREEN_STATUS"),
		
		INTENT_BRIGHTER_ONLY_ON ("INTENT_BRIGHTER_ONLY_ON"),
		INTENT_BRIGHTER_ONLY_OFF ("INTENT_BRIGHTER_ONLY_OFF"),
		
		// Audio Streaming
		INTENT_AUDIO_STREAMING_MODE_CHANGE("INTENT_AUDIO_STREAMING_MODE_CHANGE"),
		EXTRA_ENTERING_SCREEN_BRIGHTNESS("EXTRA_ENTERING_SCREEN_BRIGHTNESS"),
		EXTRA_BACKLIGHT_DELAY("EXTRA_BACKLIGHT_DELAY"),
		EXTRA_AUDIO_STREAMING_MODE("EXTRA_AUDIO_STREAMING_MODE"),
		EXTRA_AUDIO_STREAMING_UID("EXTRA_AUDIO_STREAMING_UID"),
		
		// Mirror Link
		INTENT_MIRROR_LINK_MODE_ALIVE("INTENT_MIRROR_LINK_MODE_ALIVE"),
		INTENT_MIRROR_LINK_MODE("INTENT_MIRROR_LINK_MODE"),
		EXTRA_MIRROR_LINK_CONNECTED("EXTRA_MIRROR_LINK_CONNECTED"),
		INTENT_MIRROR_DISPLAY_STATE_CHANGED("INTENT_MIRROR_DISPLAY_STATE_CHANGED"),
		EXTRA_MIRROR_DISPLAY_STATUS("EXTRA_MIRROR_DISPLAY_STATUS");
		private String	fieldName;

		FieldName(String fileName) {
			this.fieldName = fileName;
		}
		
		public String getFieldName() {
			return fieldName;
		}
	}
	
	/**
	 * Gated on the HDK base version so the class is looked up only where the HDK is present; a
	 * ClassNotFoundException is printed and leaves sHtcPM null.
	 */
	private static void init() {
		try {
			if(HDKLib0Util.getHDKBaseVersion() > 0) {
				sHtcPM = Class.forName(POWER_MANAGER);
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	static {
		// Runs once when the class is loaded, before any constructor or field lookup.
		init();
	}
	
	public HtcWrapPowerManager(Context ctx) {
		htcPowerManager = ctx.getSystemService(Context.POWER_SERVICE);
	}
	
	public boolean isActualScreenOn() throws HDKException{
		try {
			// The lookup uses the runtime class of the service object, not sHtcPM, so it does not
			// depend on the version check in init.
			if(sMethod_isActualScreenOn == null)
				sMethod_isActualScreenOn = htcPowerManager.getClass().getMethod("isActualScreenOn");
			// invoke returns the boxed result; unboxing it here assumes the platform method
			// returns a boolean.
			return ((Boolean) sMethod_isActualScreenOn.invoke(htcPowerManager)).booleanValue();
		}
		catch (IllegalAccessException e) {
			throw new HDKException("Method Invoke failed with IllegalAccessException");
		}
		catch (IllegalArgumentException e) {
			throw new HDKException("Method Invoke failed with IllegalArgumentException");
		}
		catch (InvocationTargetException e) {
			throw new HDKException("Method Invoke failed with InvocationTargetException");
		}
		catch(NoSuchMethodException e) {
			// A missing method gives an HDKException with no message, unlike the invoke failures
			// above.
			throw new HDKException();
		}
	}
	
	public void customizeScreenDelay_Once(int screenOffDelay, boolean calcRemaining) throws HDKException{
		// The int and boolean are boxed into the array; invoke unboxes them to match the (int,
		// boolean) signature looked up below.
		Object[] varArgs = new Object[2];
		varArgs[0] = screenOffDelay;
		varArgs[1] = calcRemaining;
		try {
			if(sMethod_customizeScreenDelay_Once == null)
				sMethod_customizeScreenDelay_Once = htcPowerManager.getClass().getMethod("customizeScreenDelay_Once", int.class, boolean.class);
			sMethod_customizeScreenDelay_Once.invoke(htcPowerManager, varArgs);
		}
		catch (IllegalAccessException e) {
			throw new HDKException("Method Invoke failed with IllegalAccessException");
		}
		catch (IllegalArgumentException e) {
			throw new HDKException("Method Invoke failed with IllegalArgumentException");
		}
		catch (InvocationTargetException e) {
			throw new HDKException("Method Invoke failed with InvocationTargetException");
		}
		catch(NoSuchMethodException e) {
			throw new HDKException();
		}
	}
	
	/**
	 * Same path as customizeScreenDelay_Once, only the reflected method name differs; the meaning
	 * of the two arguments is decided by the platform method.
	 */
	public void customizeScreenDelay_Always(int screenOffDelay, boolean calcRemaining) throws HDKException{
		Object[] varArgs = new Object[2];
		varArgs[0] = screenOffDelay;
		varArgs[1] = calcRemaining;
		try {
			if(sMethod_customizeScreenDelay_Always == null)
				sMethod_customizeScreenDelay_Always = htcPowerManager.getClass().getMethod("customizeScreenDelay_Always", int.class, boolean.class);
			sMethod_customizeScreenDelay_Always.invoke(htcPowerManager, varArgs);
		}
		catch (IllegalAccessException e) {
			throw new HDKException("Method Invoke failed with IllegalAccessException");
		}
		catch (IllegalArgumentException e) {
			throw new HDKException("Method Invoke failed with IllegalArgumentException");
		}
		catch (InvocationTargetException e) {
			throw new HDKException("Method Invoke failed with InvocationTargetException");
		}
		catch(NoSuchMethodException e) {
			throw new HDKException();
		}
	}
	
	/**
	 * Same argument packing and caching as the other two delay methods, targeting
	 * customizeScreenDelay_System.
	 */
	public void customizeScreenDelay_System(int screenOffDelay, boolean calcRemaining) throws HDKException{
		Object[] varArgs = new Object[2];
		varArgs[0] = screenOffDelay;
		varArgs[1] = calcRemaining;
		try {
			if(sMethod_customizeScreenDelay_System == null)
				sMethod_customizeScreenDelay_System = htcPowerManager.getClass().getMethod("customizeScreenDelay_System", int.class, boolean.class);
			sMethod_customizeScreenDelay_System.invoke(htcPowerManager, varArgs);
		}
		catch (IllegalAccessException e) {
			throw new HDKException("Method Invoke failed with IllegalAccessException");
		}
		catch (IllegalArgumentException e) {
			throw new HDKException("Method Invoke failed with IllegalArgumentException");
		}
		catch (InvocationTargetException e) {
			throw new HDKException("Method Invoke failed with InvocationTargetException");
		}
		catch(NoSuchMethodException e) {
			throw new HDKException();
		}
	}
	
	public void informEndCall() throws HDKException{
		try{
			if(sMethod_informEndCall == null)
				sMethod_informEndCall = htcPowerManager.getClass().getMethod("informEndCall");
			// Takes no arguments and returns nothing; any exception the platform method throws
			// arrives as InvocationTargetException and is rethrown as HDKException.
			sMethod_informEndCall.invoke(htcPowerManager);
		}
		catch (IllegalAccessException e) {
			throw new HDKException("Method Invoke failed with IllegalAccessException");
		}
		catch (IllegalArgumentException e) {
			throw new HDKException("Method Invoke failed with IllegalArgumentException");
		}
		catch (InvocationTargetException e) {
			throw new HDKException("Method Invoke failed with InvocationTargetException");
		}
		catch(NoSuchMethodException e) {
			throw new HDKException();
		}
	}
	
	public int fetchCurrentBrightnessValue() throws HDKException{
		try {
			if(sMethod_fetchCurrentBrightnessValue == null)
				sMethod_fetchCurrentBrightnessValue = htcPowerManager.getClass().getMethod("fetchCurrentBrightnessValue");
			// The boxed Integer from invoke is unboxed, so a platform method with another return
			// type would throw ClassCastException instead of HDKException.
			return ((Integer) sMethod_fetchCurrentBrightnessValue.invoke(htcPowerManager)).intValue();
		}
		catch (IllegalAccessException e) {
			throw new HDKException("Method Invoke failed with IllegalAccessException");
		}
		catch (IllegalArgumentException e) {
			throw new HDKException("Method Invoke failed with IllegalArgumentException");
		}
		catch (InvocationTargetException e) {
			throw new HDKException("Method Invoke failed with InvocationTargetException");
		}
		catch(NoSuchMethodException e) {
			throw new HDKException();
		}
	}
}
