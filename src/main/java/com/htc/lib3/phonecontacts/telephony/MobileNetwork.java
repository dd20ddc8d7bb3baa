/*
 * Reads and writes mobile-data, data-roaming, roaming-sound and data-path settings, and tracks
 * changes to them for UI code. Each public getter or setter goes to a content provider first. When
 * this copy of the class lives in the framework package, it queries the provider directly;
 * otherwise it calls the framework copy's private methods by reflection, converting Selection,
 * Setting and Menu objects through their Object constructors. When the provider path fails,
 * several settings fall back to platform methods or to global and secure settings, chosen by API
 * level. NonWidgetHelper and WidgetHelper run these calls on a background HandlerThread driven by
 * NOTIFY_INTENT intents, keep per-selection caches as colon-separated text, and count outstanding
 * requests so the thread or service stops only after every reply has returned.
 */
package com.htc.lib3.phonecontacts.telephony;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.htc.lib0.htcdebugflag.HtcWrapHtcDebugFlag;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.regex.Pattern;

/**
 * Helper class to read/write mobile data, data roaming, data roaming sound and data path settings.
 * Changes are relayed through the {@link #NOTIFY_INTENT} intent channel.
 */
public class MobileNetwork {
	/**
	 * Appended to most exception messages and, through logAddVersion, to log lines, so a failure
	 * can be matched to this build of the helper.
	 */
	public static final String VERSION = "2014100701";
	private static final String LOG_TAG = "LibMobileNetwork";
	/**
	 * Compile-time switch; while it is false, the extra debug logging depends only on
	 * runtimeDebugOn().
	 */
	private static final boolean HTC_DEBUG_DEVELOPMENT = false;
	/**
	 * Package of the framework copy of this class. isFrameworkSourceCode compares this class's own
	 * package against it, and getFrameworkClassName builds the reflective target name from it.
	 */
	private static final String HTC_FRAMEWORK_PKG = "com.android.internal.telephony";
	/**
	 * These path names serve several roles: the last segment of the provider URI, the intent extra
	 * key naming which setting a request concerns, the SharedPreferences key of the cached text,
	 * and the key in the write-back Bundle.
	 */
	private static final String HTC_URI_PATH_MOBILE_DATA = "dataSetting";
	private static final String HTC_URI_PATH_MOBILE_DATA_MENU = "dataSettingMenu";
	private static final String HTC_URI_PATH_DATA_ROAMING = "roamingSetting";
	private static final String HTC_URI_PATH_DATA_ROAMING_SOUND = "roamSoundSetting";
	private static final String HTC_URI_PATH_DATA_PATH = "dataPath";
	private static final String HTC_URI_PATH_DATA_DIALOG = "dataDialog";
	/**
	 * Provider column names. The same strings are the field names read reflectively from peer
	 * objects through the HTC_SETTING_* aliases below.
	 */
	private static final String HTC_COLUMN_USER = "user";
	private static final String HTC_COLUMN_SLOT = "slot";
	private static final String HTC_COLUMN_PHONE_TYPE = "phoneType";
	private static final String HTC_COLUMN_TITLE = "title";
	private static final String HTC_COLUMN_SUMMARY = "summary";
	private static final String HTC_COLUMN_VALUE = "value";
	private static final String HTC_COLUMN_PRIVILEGE = "privilege";
	private static final String HTC_COLUMN_UI_GRAYOUT = "uiGrayOut";
	private static final String HTC_COLUMN_UI_HIDE = "uiHide";
	/**
	 * Provider authority. getHtcMobileNetwork builds a URI with it only after the provider
	 * resolves, is enabled and exported, and is signed like a fixed system package.
	 */
	private static final String HTC_PROVIDER = "com.htc.mobiledata";
	/**
	 * Secure-settings keys used only by the fallbacks below API 21. The slot1 keys serve slot 0,
	 * the slot2 keys serve slot 1, and national_roaming_on is used when no slot is given.
	 */
	private static final String HTC_LEGACY_SECUTE_KEY_NATIONAL_ROAMING = "national_roaming_on";
	private static final String HTC_LEGACY_SECUTE_KEY_NATIONAL_ROAMING_SIM1 = "national_roaming_slot1";
	private static final String HTC_LEGACY_SECUTE_KEY_NATIONAL_ROAMING_SIM2 = "national_roaming_slot2";
	private static final String HTC_LEGACY_SECUTE_KEY_DATA_ROAMING_SIM1 = "data_roaming_slot1";
	private static final String HTC_LEGACY_SECUTE_KEY_DATA_ROAMING_SIM2 = "data_roaming_slot2";
	private static final String HTC_LEGACY_SECUTE_KEY_DATA_ROAMING_SOUND = "roaming_sound_on";
	/**
	 * Action of every request and change notification. NonWidgetHelper registers for it with
	 * INTENT_PERMISSION, so only senders holding that permission reach its receiver.
	 */
	public static final String NOTIFY_INTENT = "com.htc.intent.action.MOBILEDATA_MODE";
	public static final String INTENT_PERMISSION = "com.htc.permission.APP_PLATFORM";
	/**
	 * Extra holding SystemClock.elapsedRealtime() from when a setup request was built.
	 * CachedSetting.isUpdateCacheRequired compares it with cached times.
	 */
	private static final String HTC_NOTIFY_INTENT_TIME = "updateTime";
	/**
	 * Names the one setting a setup intent changes. Intents without it are handled as
	 * notifications or queries.
	 */
	private static final String HTC_NOTIFY_ACTION_TYPE = "actionType";
	/**
	 * Optional Parcelable holding the value to write. When it is absent, the background handler
	 * toggles the current value instead.
	 */
	private static final String HTC_NOTIFY_ACTION_PREFER = "actionPrefer";
	/**
	 * Debug prefix carried with an intent into the background handler's log lines.
	 */
	private static final String HTC_NOTIFY_LOG_TAG = "logTag";

	/**
	 * Field names read by getFieldFromObject when copying from a peer object of another class,
	 * such as the framework copy's Selection or Setting. They must match that class's field names
	 * exactly.
	 */
	private static final String HTC_SETTING_SLOT = HTC_COLUMN_SLOT;
	private static final String HTC_SETTING_PHONE_TYPE = HTC_COLUMN_PHONE_TYPE;
	private static final String HTC_SETTING_TITLE = HTC_COLUMN_TITLE;
	private static final String HTC_SETTING_SUMMARY = HTC_COLUMN_SUMMARY;
	private static final String HTC_SETTING_VALUE = HTC_COLUMN_VALUE;
	private static final String HTC_SETTING_UI_GRAYOUT = HTC_COLUMN_UI_GRAYOUT;
	private static final String HTC_SETTING_UI_HIDE = HTC_COLUMN_UI_HIDE;
	private static final String HTC_SETTING_PRIVILEGE = HTC_COLUMN_PRIVILEGE;
	private static final String HTC_SETTING_USER = HTC_COLUMN_USER;
	
	/**
	 * Picks a SIM slot and phone type. A null field means "any" in provider queries, and an
	 * all-null Selection equals a null one. It crosses processes and class loaders as the text
	 * "slot+phoneType".
	 */
	public static class Selection implements Parcelable {
		/**
		 * Null means the slot is not constrained; otherwise it is sent as the slot column and
		 * query argument.
		 */
		public Long slot;
		public Integer phoneType;

		public Selection() {
		}
		
		/**
		 * Accepts three kinds of source: another Selection, which is copied; a Parcel holding the
		 * text written by writeToParcel; or any other object, whose fields named slot and
		 * phoneType are read by reflection. A missing or wrongly typed field leaves that member
		 * null instead of failing the construction.
		 */
		public Selection(Object nonDesiredParameter) {
			if (nonDesiredParameter != null) {
				if (nonDesiredParameter instanceof Selection) {
					this.slot = ((Selection)nonDesiredParameter).slot;
					this.phoneType = ((Selection)nonDesiredParameter).phoneType;
				} else if (nonDesiredParameter instanceof Parcel) {
					constructFromString(((Parcel)nonDesiredParameter).readString(), this);
				} else {
					try {
						this.slot = (Long) getFieldFromObject(nonDesiredParameter, HTC_SETTING_SLOT);
					} catch (Throwable safeguard) {
					}
					try {
						this.phoneType = (Integer) getFieldFromObject(nonDesiredParameter, HTC_SETTING_PHONE_TYPE);
					} catch (Throwable safeguard) {
					}
				}
			}
		}
		
		public int describeContents() {
			return 0;
		}
		
		/**
		 * Writes a single string, so createFromParcel must read it back through the Parcel branch
		 * of the Object constructor.
		 */
		public void writeToParcel(Parcel dest, int flags) {
			if (dest != null) {
				String value = fillIntoString(this);
				dest.writeString(value);
			}
		}
		
		/**
		 * Used by equals and by the query builder, where an all-null Selection behaves like no
		 * selection at all.
		 */
		private boolean isNull() {
			return (this.slot == null && this.phoneType == null);
		}
	
		/**
		 * Encodes the slot, then "+" and the phone type when one is present. Examples: slot 1 and
		 * type 2 give "1+2"; slot null and type 2 give "+2"; slot 1 alone gives "1". Returns null
		 * only for a null source.
		 */
		private static String fillIntoString(Selection source) {
			String rst = null;
			if (source != null) {
				StringBuilder sb = new StringBuilder();
				if (source.slot != null) {
					sb.append(source.slot);
				}
				if (source.phoneType != null) {
					sb.append(seperator);
					sb.append(source.phoneType);
				}
				rst = sb.toString();
			}
			return rst;
		}
		
		/**
		 * Splits on a literal "+" (quoted, because + is a regex operator) and parses each half
		 * separately, so a bad half leaves only that member null. Example: "+2" gives a null slot
		 * and phone type 2, and "1" gives slot 1 with no type. A new Selection is made when
		 * container is null; a null source returns container unchanged.
		 */
		private static Selection constructFromString(String source, Selection container) {
			Selection rst = container;
			if (source != null) {
				if (rst == null) {
					rst = new Selection();
				}
				String[] sourceSplit = source.split(Pattern.quote(seperator));
				try {
					rst.slot = Long.valueOf(sourceSplit[0]);
				} catch (Throwable safeguard) {
				}
				try {
					rst.phoneType = Integer.valueOf(sourceSplit[1]);
				} catch (Throwable safeguard) {
				}
			}
			return rst;
		}

		/**
		 * Separates slot and phone type inside one field. CachedSetting uses ":" between its own
		 * fields, so the two levels do not clash.
		 */
		private static final String seperator = "+";
		/**
		 * Rebuilds through the Parcel branch of the Object constructor, which reads the single
		 * string written by writeToParcel.
		 */
		public static final Parcelable.Creator<Selection>CREATOR =
			new Parcelable.Creator<Selection>() {
				public Selection createFromParcel(Parcel in) {
					return new Selection(in);
				}
			    public Selection[] newArray(int size) {
			        return new Selection[size];
			    }
			};

		/**
		 * Null and all-null count as equal. Otherwise slots compare through matchLongValue and
		 * phone types through equals, with null matching only null. Example: (1, null) equals (1,
		 * null), but not (1, 2) and not null.
		 */
		private static boolean equals(Selection first, Selection second) {
			boolean rst = false;
			if (first == null || first.isNull()) {
				if (second == null || second.isNull()) {
					rst = true;
				}
			} else {
				if (second != null) {
					rst = matchLongValue(first.slot, second.slot);
					if (rst) {
						if (first.phoneType == null) {
							rst = (second.phoneType == null);
						} else {
							if (second.phoneType != null) {
								rst = first.phoneType.equals(second.phoneType);
							} else {
								rst = false;
							}
						}
					}
				}
			}
			return rst;
		}
	}

	/**
	 * Three-state flags for one switch: value is the setting itself, while grayOut and hide are UI
	 * hints. Each flag is encoded as '1', '0' or '-' for null, and a whole null Setting is encoded
	 * as '_'.
	 */
	public static class Setting implements Parcelable {
		public Boolean value;
		public Boolean grayOut;
		public Boolean hide;
		
		public Setting() {
		}
		/**
		 * Takes the same three kinds of source as Selection's constructor. An empty parcel string
		 * leaves all three flags null.
		 */
		public Setting(Object nonDesiredParameter) {
			if (nonDesiredParameter != null) {
				if (nonDesiredParameter instanceof Setting) {
					this.value = ((Setting)nonDesiredParameter).value;
					this.grayOut = ((Setting)nonDesiredParameter).grayOut;
					this.hide = ((Setting)nonDesiredParameter).hide;
				} else if (nonDesiredParameter instanceof Parcel) {
					String data = ((Parcel)nonDesiredParameter).readString();
					if (!TextUtils.isEmpty(data)) {
						constructFromReader(new CharArrayReader(data.toCharArray()), this);
					}
				} else {
					try {
						this.value = (Boolean) getFieldFromObject(nonDesiredParameter, HTC_SETTING_VALUE);
					} catch (Throwable safeguard) {
					}
					try {
						this.grayOut = (Boolean) getFieldFromObject(nonDesiredParameter, HTC_SETTING_UI_GRAYOUT);
					} catch (Throwable safeguard) {
					}
					try {
						this.hide = (Boolean) getFieldFromObject(nonDesiredParameter, HTC_SETTING_UI_HIDE);
					} catch (Throwable safeguard) {
					}
				}
			}
		}

		public int describeContents() {
			return 0;
		}
		
		public void writeToParcel(Parcel dest, int flags) {
			if (dest != null) {
				CharArrayWriter writer = new CharArrayWriter();
				fillIntoWriter(writer, this);
				String data = writer.toString();
				dest.writeString(data);
			}
		}
		
		/**
		 * Appends one char for a null Setting and three chars otherwise; DataRoamingSetting relies
		 * on these widths to join three blocks. Example: value true, grayOut null and hide false
		 * give "1-0".
		 */
		private static void fillIntoWriter(CharArrayWriter writer, Setting source) {
			if (source == null) {
				writer.append('_');
			} else {
				writer.append(convertBooleanToChar(source.value));
				writer.append(convertBooleanToChar(source.grayOut));
				writer.append(convertBooleanToChar(source.hide));
			}
		}
	
		/**
		 * Reads one char. '_' or an exhausted reader means a null Setting, so container is
		 * returned untouched (null when none was given). Otherwise it fills value and then, while
		 * chars remain, grayOut and hide. It consumes at most three chars, so the next block of a
		 * DataRoamingSetting starts in the right place.
		 */
		private static Setting constructFromReader(CharArrayReader reader, Setting container) {
			Setting rst = container;
			if (reader != null) {
				int value = '_';
				try {
					if (reader.ready()) {
						value = reader.read();
					}
					if (value != '_') {
						if (rst == null) {
							rst = new Setting();
						}
						rst.value = convertIntToBoolean(value);
						if (reader.ready()) {
							rst.grayOut = convertIntToBoolean(reader.read());
						}
						if (reader.ready()) {
							rst.hide = convertIntToBoolean(reader.read());
						}
					}
				} catch (Throwable safeguard) {
				}
			}
			return rst;
		}
		
		/**
		 * Builds the toggled value: a copy with value flipped, but only when value is known and
		 * the control is neither grayed out nor hidden. Otherwise it returns null, which callers
		 * treat as nothing to write. Example: value true with grayOut false gives a copy with
		 * value false; grayOut true gives null.
		 */
		private static Setting invertUi(Setting source) {
			Setting rst = null;
			if (source != null && source.value != null &&
				(source.grayOut == null || !source.grayOut) &&
				(source.hide == null || !source.hide) ) {
				rst = new Setting(source);
				rst.value = !rst.value;
			}
			return rst;
		}

		public static final Parcelable.Creator<Setting>CREATOR =
			new Parcelable.Creator<Setting>() {
				public Setting createFromParcel(Parcel in) {
					return new Setting(in);
				}
			    public Setting[] newArray(int size) {
			        return new Setting[size];
			    }
			};
	}
	
	/**
	 * Display text for the mobile-data entry. The cache stores only its title.
	 */
	public static class Menu implements Parcelable {
		public String title;
		public String summary;

		public Menu() {
		}
		/**
		 * The Parcel form is two strings, title then summary. Other objects are read by reflection
		 * from fields named title and summary.
		 */
		public Menu(Object nonDesiredParameter) {
			if (nonDesiredParameter != null) {
				if (nonDesiredParameter instanceof Menu) {
					this.title = ((Menu)nonDesiredParameter).title;
					this.summary = ((Menu)nonDesiredParameter).summary;
				} else if (nonDesiredParameter instanceof Parcel) {
					this.title = ((Parcel)nonDesiredParameter).readString();
					this.summary = ((Parcel)nonDesiredParameter).readString();
				} else {
					try {
						this.title = (String) getFieldFromObject(nonDesiredParameter, HTC_SETTING_TITLE);
					} catch (Throwable safeguard) {
					}
					try {
						this.summary = (String) getFieldFromObject(nonDesiredParameter, HTC_SETTING_SUMMARY);
					} catch (Throwable safeguard) {
					}
				}
			}
		}

		public int describeContents() {
			return 0;
		}
		
		public void writeToParcel(Parcel dest, int flags) {
			if (dest != null) {
				dest.writeString(this.title);
				dest.writeString(this.summary);
			}
		}
		
		/**
		 * Formats "[title] <summary>", dropping either part when null, e.g. "[Data] <On>". Appends
		 * to container when one is given and returns the text.
		 */
		private String logToStringBuilder(StringBuilder container) {
			StringBuilder sb = new StringBuilder();
			if (this.title != null) {
				sb.append('[');
				sb.append(this.title);
				sb.append(']');
			}
			if (this.summary != null) {
				if (this.title != null) {
					sb.append(' ');
				}
				sb.append('<');
				sb.append(this.summary);
				sb.append('>');
			}
			if (container != null) {
				container.append(sb.toString());
			}
			return sb.toString();
		}

		public static final Parcelable.Creator<Menu>CREATOR =
			new Parcelable.Creator<Menu>() {
				public Menu createFromParcel(Parcel in) {
					return new Menu(in);
				}
			    public Menu[] newArray(int size) {
			        return new Menu[size];
			    }
			};
	}
	
	/**
	 * Three roaming switches: generic, national and area. They are encoded as three Setting blocks
	 * back to back; for example generic "100" with national and area null gives "100__".
	 */
	public static class DataRoamingSetting implements Parcelable {
		public Setting generic;
		public Setting national;
		public Setting area;

		public DataRoamingSetting() {
		}
		/**
		 * A copy from another DataRoamingSetting makes new Setting objects, so the copy shares no
		 * mutable member with its source. Reflective reads pass each non-null member through
		 * Setting's Object constructor.
		 */
		public DataRoamingSetting(Object nonDesiredParameter) {
			if (nonDesiredParameter != null) {
				if (nonDesiredParameter instanceof DataRoamingSetting) {
					DataRoamingSetting peer = (DataRoamingSetting) nonDesiredParameter;
					if (peer.generic != null) {
						this.generic = new Setting(peer.generic);
					}
					if (peer.national != null) {
						this.national = new Setting(peer.national);
					}
					if (peer.area != null) {
						this.area = new Setting(peer.area);
					}
				} else if (nonDesiredParameter instanceof Parcel) {
					String data = ((Parcel)nonDesiredParameter).readString();
					if (!TextUtils.isEmpty(data)) {
						constructFromReader(new CharArrayReader(data.toCharArray()), this);
					}
				} else {
					try {
						Object object = getFieldFromObject(nonDesiredParameter, "generic");
						if (object != null) {
							this.generic = new Setting(object);
						}
					} catch (Throwable safeguard) {
					}
					try {
						Object object = getFieldFromObject(nonDesiredParameter, "national");
						if (object != null) {
							this.national = new Setting(object);
						}
					} catch (Throwable safeguard) {
					}
					try {
						Object object = getFieldFromObject(nonDesiredParameter, "area");
						if (object != null) {
							this.area = new Setting(object);
						}
					} catch (Throwable safeguard) {
					}
				}
			}
		}
		
		public int describeContents() {
			return 0;
		}
		
		public void writeToParcel(Parcel dest, int flags) {
			if (dest != null) {
				CharArrayWriter writer = new CharArrayWriter();
				fillIntoWriter(writer, this);
				String data = writer.toString();
				dest.writeString(data);
			}
		}
		
		/**
		 * A null source writes nothing, which reads back as null. A null member writes '_'.
		 */
		private static void fillIntoWriter(CharArrayWriter writer, DataRoamingSetting source) {
			if (source != null) {
				Setting.fillIntoWriter(writer, source.generic);
				Setting.fillIntoWriter(writer, source.national);
				Setting.fillIntoWriter(writer, source.area);
			}
		}
	
		/**
		 * Produces a DataRoamingSetting only when the reader has data. Each member is read in
		 * order and becomes null for a '_' block or when the text has run out.
		 */
		private static DataRoamingSetting constructFromReader(CharArrayReader reader, DataRoamingSetting container) {
			DataRoamingSetting rst = container;
			if (reader != null) {
				try {
					if (reader.ready()) {
						if (rst == null) {
							rst = new DataRoamingSetting();
						}
						rst.generic = Setting.constructFromReader(reader, null);
						rst.national = Setting.constructFromReader(reader, null);
						rst.area = Setting.constructFromReader(reader, null);
					}
				} catch (Throwable safeguard) {
				}
			}
			return rst;
		}
		
		/**
		 * Toggles the first non-null member in the order generic, national, area, and copies the
		 * members after it. Returns null if that member cannot be toggled (value unknown, grayed
		 * or hidden) or if all members are null. Example: generic null, national false and area
		 * set give national true plus a copy of area.
		 */
		private static DataRoamingSetting invertUi(DataRoamingSetting source) {
			DataRoamingSetting rst = null;
			if (source != null) {
				rst = new DataRoamingSetting();
				if (source.generic != null) {
					rst.generic = Setting.invertUi(source.generic);
					if (rst.generic != null) {
						if (source.national != null) {
							rst.national = new Setting(source.national);
						}
						if (source.area != null) {
							rst.area = new Setting(source.area);
						}
					} else {
						rst = null;
					}
				} else {
					if (source.national != null) {
						rst.national = Setting.invertUi(source.national);
						if (rst.national != null) {
							if (source.area != null) {
								rst.area = new Setting(source.area);
							}
						} else {
							rst = null;
						}
					} else {
						if (source.area != null) {
							rst.area = Setting.invertUi(source.area);
							if (rst.area == null) {
								rst = null;
							}
						} else {
							rst = null;
						}
					}
				}
			}
			return rst;
		}

		public static final Parcelable.Creator<DataRoamingSetting>CREATOR =
			new Parcelable.Creator<DataRoamingSetting>() {
				public DataRoamingSetting createFromParcel(Parcel in) {
					return new DataRoamingSetting(in);
				}
			    public DataRoamingSetting[] newArray(int size) {
			        return new DataRoamingSetting[size];
			    }
			};
	}

	/**
	 * Callback surface for the background handler. Every need* method returns false by default, so
	 * a subclass opts in per setting. Each update* method runs on the background thread after the
	 * value has been read.
	 */
	public static class ThreadCallback {
		/**
		 * Provide a boolean to indicate whether receiving callback floor when the data changed.
		 * If false, {@link #updateMobileData(Context, Selection, Setting)} will never be called.
		 * @return True to receive change.
		 */
		/*virtual*/ public boolean needMobileDataUpdate() {
			return false;
		}
		/**
		 * Callback floor when data change intent be received.
		 * Called when {@link #needMobileDataUpdate()} return true.
		 * @param application Application context.
		 * @param slotNphone SIM card selection.
		 * @param status Read status.
		 */
		/*virtual*/ public void updateMobileData(Context application, Selection slotNphone, Setting status) {
		}
		/**
		 * Provide a boolean to indicate whether receiving callback floor when the menu changed.
		 * If false, {@link #updateMobileDataMenu(Context, Selection, Menu)} will never be called.
		 * @return True to receive change.
		 */
		/*virtual*/ public boolean needMobileDataMenuUpdate() {
			return false;
		}
		/**
		 * Callback floor when data change intent be received.
		 * Called when {@link #needMobileDataMenuUpdate()} return true.
		 * @param application Application context.
		 * @param slotNphone SIM card selection.
		 * @param menu Read status.
		 */
		/*virtual*/ public void updateMobileDataMenu(Context application, Selection slotNphone, Menu menu) {
		}
		/**
		 * Provide a boolean to indicate whether receiving callback floor when the setting changed.
		 * If false, {@link #updateDataRoaming(Context, Selection, DataRoamingSetting)} will never be called.
		 * @return True to receive change.
		 */
		/*virtual*/ public boolean needDataRoamingUpdate() {
			return false;
		}
		/**
		 * Callback floor when data change intent be received.
		 * Called when {@link #needDataRoamingUpdate()} return true.
		 * @param application Application context.
		 * @param slotNphone SIM card selection.
		 * @param status Read status.
		 */
		/*virtual*/ public void updateDataRoaming(Context application, Selection slotNphone, DataRoamingSetting status) {
		}
		/**
		 * Provide a boolean to indicate whether receiving callback floor when the setting changed.
		 * If false, {@link #updateDataRoamingSound(Context, Selection, Setting)} will never be called.
		 * @return True to receive change.
		 */
		/*virtual*/ public boolean needDataRoamingSoundUpdate() {
			return false;
		}
		/**
		 * Callback floor when data change intent be received.
		 * Called when {@link #needDataRoamingSoundUpdate()} return true.
		 * @param application Application context.
		 * @param slotNphone SIM card selection.
		 * @param status Read status.
		 */
		/*virtual*/ public void updateDataRoamingSound(Context application, Selection slotNphone, Setting status) {
		}
		/**
		 * Callback floor when data change intent be received.
		 * @param application Application context.
		 * @param slotNphone SIM card selection.
		 * @param extra Extra arguments, may be null.
		 */
		/*virtual*/ public void updateDialogDisplay(Context application, Selection slotNphone, Bundle extra) {
		}
		/**
		 * Provide a boolean to indicate whether receiving callback floor when the setting changed.
		 * If false, {@link #updateDataPath(Context, Selection)} will never be called.
		 * @return True to receive change.
		 */
		/*virtual*/ public boolean needDataPathUpdate() {
			return false;
		}
		/**
		 * Callback floor when data change intent be received.
		 * Called when {@link #needDataPathUpdate()} return true.
		 * @param application Application context.
		 * @param slotNphone Data path selection.
		 */
		/*virtual*/ public void updateDataPath(Context application, Selection slotNphone) {
		}
	}

	/**
	 * Returns one Setting per provider row for action. In the framework copy, queryInfo is
	 * [client, cursor on the first row, row count]; a cell is true when nonzero, and a missing or
	 * null column leaves that flag null. Outside it, queryInfo holds the framework copy's Setting
	 * objects, and each is rebuilt here. A null queryInfo gives null.
	 */
	private static Setting[] getValue(Context application, Selection slotNphone, String action) throws Throwable {
		Setting[] rst = null;
		Throwable issue = null;
		do {
			// query the HTC provider or the framework copy of this class
			Object[] queryInfo = getValueFromSystem(application, slotNphone, action);
			if (queryInfo != null) {
				if (isFrameworkSourceCode()) {
					// read rows from the returned cursor
					ContentProviderClient client = null;
					Cursor c = null;
					try {
						client = (ContentProviderClient)queryInfo[0];
						c = (Cursor)queryInfo[1];
						int resultCount = (Integer)queryInfo[2];
						// get columns which we care
						int slotIndex = c.getColumnIndex(HTC_COLUMN_SLOT);
						int phoneTypeIndex = c.getColumnIndex(HTC_COLUMN_PHONE_TYPE);
						int valueIndex = c.getColumnIndex(HTC_COLUMN_VALUE);
						int grayOutIndex = c.getColumnIndex(HTC_COLUMN_UI_GRAYOUT);
						int hideIndex = c.getColumnIndex(HTC_COLUMN_UI_HIDE);
						// get value into result
						Selection[] slotNphoneAry = new Selection[resultCount];
						rst = new Setting[resultCount];
						// Rows are read only if at least one known column exists; otherwise the
						// result is an array of nulls whose length is the row count.
						if (slotIndex >= 0 || phoneTypeIndex >= 0 || valueIndex >= 0 || grayOutIndex >= 0 || hideIndex >= 0) {
							int i = 0;
							// The cursor already sits on the first row. The index advances only
							// while moveToNext succeeds; setting i to the length ends the loop
							// early if the cursor holds fewer rows than were counted.
							do {
								// get slot
								if (slotIndex >= 0 && !c.isNull(slotIndex)) {
									if (slotNphoneAry[i] == null) {
										slotNphoneAry[i] = new Selection();
									}
									slotNphoneAry[i].slot = c.getLong(slotIndex);
								}
								// get phone type
								if (phoneTypeIndex >= 0 && !c.isNull(phoneTypeIndex)) {
									if (slotNphoneAry[i] == null) {
										slotNphoneAry[i] = new Selection();
									}
									slotNphoneAry[i].phoneType = c.getInt(phoneTypeIndex);
								}
								// get all other settings
								rst[i] = new Setting();
								if (valueIndex >= 0 && !c.isNull(valueIndex)) {
									rst[i].value = (c.getLong(valueIndex) != 0);
								}
								if (grayOutIndex >= 0 && !c.isNull(grayOutIndex)) {
									rst[i].grayOut = (c.getLong(grayOutIndex) != 0);
								}
								if (hideIndex >= 0 && !c.isNull(hideIndex)) {
									rst[i].hide = (c.getLong(hideIndex) != 0);
								}
								// increase to next slot
								if (c.moveToNext()) {
									i++;
								} else {
									i = rst.length; //exit do while loop
								}
							} while (i < rst.length);
						}
					} catch (Throwable reason) {
						// Only the first error is kept. Cleanup below still runs, and the error is
						// rethrown after it.
						if (issue == null) {
							issue = reason;
						}
					}
					// The cursor and client belong to this method: getValueFromSystem left them
					// open for this loop, so both are closed and released even when reading
					// failed.
					try {
						c.close();
					} catch (Throwable ignore) {
					}
					try {
						client.release();
					} catch (Throwable ignore) {
					}
				} else {
					// convert results of the framework copy
					rst = new Setting[queryInfo.length];
					for (int i = 0; i < queryInfo.length; i++) {
						// The Object constructor copies value, grayOut and hide by field name,
						// because the framework copy's Setting is a different class here.
						rst[i] = new Setting(queryInfo[i]);
					}
				}
			}
		} while (false);
		if (issue != null) {
			throw issue;
		}
		return rst;
	}
	
	/**
	 * Same row loop as getValue, but reads the title and summary strings into Menu objects; a
	 * missing or null column leaves that text null.
	 */
	private static Menu[] getValueAsMenu(Context application, Selection slotNphone, String action) throws Throwable {
		Menu[] rst = null;
		Throwable issue = null;
		do {
			// query the HTC provider or the framework copy of this class
			Object[] queryInfo = getValueFromSystem(application, slotNphone, action);
			if (queryInfo != null) {
				if (isFrameworkSourceCode()) {
					// read rows from the returned cursor
					ContentProviderClient client = null;
					Cursor c = null;
					try {
						client = (ContentProviderClient)queryInfo[0];
						c = (Cursor)queryInfo[1];
						int resultCount = (Integer)queryInfo[2];
						// get columns which we care
						int slotIndex = c.getColumnIndex(HTC_COLUMN_SLOT);
						int phoneTypeIndex = c.getColumnIndex(HTC_COLUMN_PHONE_TYPE);
						int titleIndex = c.getColumnIndex(HTC_COLUMN_TITLE);
						int summaryIndex = c.getColumnIndex(HTC_COLUMN_SUMMARY);
						// get value into result
						Selection[] slotNphoneAry = new Selection[resultCount];
						rst = new Menu[resultCount];
						// Without any known column, the result is an array of nulls of the row
						// count's length.
						if (slotIndex >= 0 || phoneTypeIndex >= 0 || titleIndex >= 0 || summaryIndex >= 0) {
							int i = 0;
							do {
								// get slot
								if (slotIndex >= 0 && !c.isNull(slotIndex)) {
									if (slotNphoneAry[i] == null) {
										slotNphoneAry[i] = new Selection();
									}
									slotNphoneAry[i].slot = c.getLong(slotIndex);
								}
								// get phone type
								if (phoneTypeIndex >= 0 && !c.isNull(phoneTypeIndex)) {
									if (slotNphoneAry[i] == null) {
										slotNphoneAry[i] = new Selection();
									}
									slotNphoneAry[i].phoneType = c.getInt(phoneTypeIndex);
								}
								// get all other settings
								rst[i] = new Menu();
								if (titleIndex >= 0 && !c.isNull(titleIndex)) {
									rst[i].title = c.getString(titleIndex);
								}
								if (summaryIndex >= 0 && !c.isNull(summaryIndex)) {
									rst[i].summary = c.getString(summaryIndex);
								}
								// increase to next slot
								if (c.moveToNext()) {
									i++;
								} else {
									i = rst.length; //exit do while loop
								}
							} while (i < rst.length);
						}
					} catch (Throwable reason) {
						if (issue == null) {
							issue = reason;
						}
					}
					try {
						c.close();
					} catch (Throwable ignore) {
					}
					try {
						client.release();
					} catch (Throwable ignore) {
					}
				} else {
					// convert results of the framework copy
					rst = new Menu[queryInfo.length];
					for (int i = 0; i < queryInfo.length; i++) {
						rst[i] = new Menu(queryInfo[i]);
					}
				}
			}
		} while (false);
		if (issue != null) {
			throw issue;
		}
		return rst;
	}
		
	/**
	 * Reads the value column as a String or a Long, according to outputClass; any other class
	 * leaves the entry null. For the data-path action, each row's result is replaced by the
	 * Selection built from its slot and phone type. The framework-copy path converts data-path
	 * results into this class's Selection and returns other results unchanged.
	 */
	private static Object[] getValueAsGivenClass(Context application, Selection slotNphone, String action, Class outputClass) throws Throwable {
		Object[] rst = null;
		Throwable issue = null;
		do {
			// query the HTC provider or the framework copy of this class
			Object[] queryInfo = getValueFromSystem(application, slotNphone, action);
			if (queryInfo != null) {
				if (isFrameworkSourceCode()) {
					// read rows from the returned cursor
					ContentProviderClient client = null;
					Cursor c = null;
					try {
						client = (ContentProviderClient)queryInfo[0];
						c = (Cursor)queryInfo[1];
						int resultCount = (Integer)queryInfo[2];
						// get columns which we care
						int valueIndex = c.getColumnIndex(HTC_COLUMN_VALUE);
						int phoneTypeIndex = c.getColumnIndex(HTC_COLUMN_PHONE_TYPE);
						int slotIndex = c.getColumnIndex(HTC_COLUMN_SLOT);
						// get value into result
						Selection[] slotNphoneAry = new Selection[resultCount];
						rst = new Object[resultCount];
						if (valueIndex >= 0 || slotIndex >= 0 || phoneTypeIndex >= 0) {
							int i = 0;
							do {
								if (!c.isNull(valueIndex)) {
									if (outputClass == String.class) {
										rst[i] = c.getString(valueIndex);
									} else if (outputClass == Long.class) {
										rst[i] = c.getLong(valueIndex);
									}
								}
								// get slot
								if (slotIndex >= 0 && !c.isNull(slotIndex)) {
									if (slotNphoneAry[i] == null) {
										slotNphoneAry[i] = new Selection();
									}
									slotNphoneAry[i].slot = c.getLong(slotIndex);
								}
								// get phone type
								if (phoneTypeIndex >= 0 && !c.isNull(phoneTypeIndex)) {
									if (slotNphoneAry[i] == null) {
										slotNphoneAry[i] = new Selection();
									}
									slotNphoneAry[i].phoneType = c.getInt(phoneTypeIndex);
								}
								// For the data path the value column is not the answer: the row's
								// slot and phone type are. A row with both null yields null.
								if (HTC_URI_PATH_DATA_PATH.equals(action)) {
									rst[i] = slotNphoneAry[i];
								}
								if (c.moveToNext()) {
									i++;
								} else {
									i = rst.length; //exit do while loop
								}
							} while (i < rst.length);
						}
					} catch (Throwable reason) {
						if (issue == null) {
							issue = reason;
						}
					}
					try {
						c.close();
					} catch (Throwable ignore) {
					}
					try {
						client.release();
					} catch (Throwable ignore) {
					}
				} else {
					// The framework copy returned its own Selection objects, which are rebuilt
					// here by their slot and phoneType fields.
					if (HTC_URI_PATH_DATA_PATH.equals(action)) {
						// give queryInfo as Selection
						rst = new Selection[queryInfo.length];
						for (int i = 0; i < queryInfo.length; i++) {
							rst[i] = new Selection(queryInfo[i]);
						}
					} else {
						rst = queryInfo;
					}
				}
			}
		} while (false);
		if (issue != null) {
			throw issue;
		}
		return rst;
	}
	
	/**
	 * Locates the provider and either queries it or delegates to the framework copy. On a
	 * framework-copy hit it returns [client, cursor on the first row, row count] with both still
	 * open, so the caller must close the cursor and release the client. Outside the framework copy
	 * it returns the array produced by the framework copy's reader. Every failure, including an
	 * empty result, is thrown.
	 */
	private static Object[] getValueFromSystem(Context application, Selection slotNphone, String action) throws Throwable {
		Object[] rst = null;
		Throwable issue = null;
		do {
			// application validation
			if (application == null || TextUtils.isEmpty(action)) {
				issue = new IllegalArgumentException("get value from HTC failure");
				break;
			}

			// content provider access of current process
			Uri.Builder builder = null;
			ContentProviderClient client = null;
			// Decides the whole path: true means this is the framework copy and may talk to the
			// provider directly; false means the call is forwarded by reflection.
			boolean isCurrentProcessFramework = isFrameworkSourceCode();
			try {
				// construct HTC interface Uri
				builder = getHtcMobileNetwork(application);
				if (isCurrentProcessFramework && builder != null) {
					// acquire HTC content provider for later read
					ContentResolver resolver = application.getContentResolver();
					if (resolver != null) {
						client = resolver.acquireUnstableContentProviderClient(builder.build());
					}
					builder.appendPath(action);
				}
			} catch (Throwable reason) {
				issue = reason;
			}
			if (isCurrentProcessFramework && client != null) {
				// access the HTC content provider
				Cursor c = null;
				Long userId = getUserID(); 
				try {
					// construct query selection and arguments
					StringBuilder selectionArg = new StringBuilder();
					// Each known key adds "(col = ? OR col IS NULL)", joined by AND, so rows that
					// leave a column null apply to every value of it. Example: slot 1, no phone
					// type and user 0 give "(slot = ? OR slot IS NULL) AND (user = ? OR user IS
					// NULL)" with arguments ["1", "0"].
					int selectionCount = 0;
					if (slotNphone != null && !slotNphone.isNull()) {
						if (slotNphone.slot != null) {
							if (selectionCount > 0) {
								selectionArg.append(" AND ");
							}
							selectionArg.append('(');
							selectionArg.append(HTC_COLUMN_SLOT);
							selectionArg.append(" = ? OR ");
							selectionArg.append(HTC_COLUMN_SLOT);
							selectionArg.append(" IS NULL)");
							selectionCount++;
						}
						if (slotNphone.phoneType != null) {
							if (selectionCount > 0) {
								selectionArg.append(" AND ");
							}
							selectionArg.append('(');
							selectionArg.append(HTC_COLUMN_PHONE_TYPE);
							selectionArg.append(" = ? OR ");
							selectionArg.append(HTC_COLUMN_PHONE_TYPE);
							selectionArg.append(" IS NULL)");
							selectionCount++;
						}
					}
					if (userId != null) {
						if (selectionCount > 0) {
							selectionArg.append(" AND ");
						}
						selectionArg.append('(');
						selectionArg.append(HTC_COLUMN_USER);
						selectionArg.append(" = ? OR ");
						selectionArg.append(HTC_COLUMN_USER);
						selectionArg.append(" IS NULL)");
						selectionCount++;
					}
					String argSelectionString = null;
					if (selectionArg.length() > 0) {
						argSelectionString = selectionArg.toString();
					}
					String[] selectionArgs = null;
					if (selectionCount > 0) {
						selectionArgs = new String[selectionCount];
					}
					// Arguments are filled from the end backwards (user, then phone type, then
					// slot) so they line up with the placeholders, which were added in the order
					// slot, phone type, user.
					if (userId != null) {
						selectionArgs[--selectionCount] = userId.toString();
					}
					if (slotNphone != null && !slotNphone.isNull()) {
						if (slotNphone.phoneType != null) {
							selectionArgs[--selectionCount] = slotNphone.phoneType.toString();
						}
						if (slotNphone.slot != null) {
							selectionArgs[--selectionCount] = slotNphone.slot.toString();
						}
					}
					// call HTC content provider for the query
					c = client.query(builder.build(), null, argSelectionString, selectionArgs, null);
				} catch (Throwable reason) {
					if (issue == null) {
						issue = reason;
					}
				}
				if (c != null) {
					try {
						int resultCount = c.getCount();
						// Success path: the break leaves the block before the close and release
						// below, handing both the cursor and the client to the caller.
						if (resultCount > 0 && c.moveToFirst()) {
							// return the query result
							rst = new Object[3];
							//keep cursor for later loop, do not close the cursor here
							rst[0] = client;
							rst[1] = c;
							rst[2] = resultCount;
							break;
						} else if (issue == null) {
							// An empty cursor is reported as unsupported, so callers move on to
							// their fallbacks just as they would after an error.
							StringBuilder sb = new StringBuilder();
							sb.append("read value [");
							sb.append(action);
							sb.append("] from HTC failure");
							issue = new UnsupportedOperationException(sb.toString());
						}
					} catch (Throwable reason) {
						if (issue == null) {
							issue = reason;
						}
					}
					try {
						c.close();
					} catch (Throwable ignore) {
					}
				} else if (issue == null) {
					StringBuilder sb = new StringBuilder();
					sb.append("access value [");
					sb.append(action);
					sb.append("] from HTC failure");
					issue = new UnsupportedOperationException(sb.toString());
				}
				try {
					client.release();
				} catch (Throwable ignore) {
				}
			} else if (!isCurrentProcessFramework && builder != null) {
				// delegate to the framework copy of this class
				try {
					// Loads the framework copy and its Selection by name, then converts the
					// argument through that class's Object constructor, which reads slot and
					// phoneType by reflection.
					String FW_MOBILE_NETWORK = getFrameworkClassName();
					Class MobileNetwork = Class.forName(FW_MOBILE_NETWORK);
					Class ApiSelection = Class.forName(FW_MOBILE_NETWORK + "$Selection");
					// construct paramter
					Object slotNphoneParameter = null;
					if (slotNphone != null) {
						Constructor constructor = ApiSelection.getConstructor(Object.class);
						slotNphoneParameter = constructor.newInstance(slotNphone);
					}
					// invoke the framework method
					if (HTC_URI_PATH_MOBILE_DATA.equals(action) || HTC_URI_PATH_DATA_ROAMING.equals(action) || HTC_URI_PATH_DATA_ROAMING_SOUND.equals(action)) {
						// Which private reader is invoked depends on the action. Only the
						// mobile-data, roaming, roaming-sound, menu and data-path actions are
						// forwarded; any other action leaves rst null.
						Method setValue = MobileNetwork.getDeclaredMethod("getValue", Context.class, ApiSelection, String.class);
						setValue.setAccessible(true);
						rst = (Object[]) setValue.invoke(null, application, slotNphoneParameter, action);
					} else if (HTC_URI_PATH_MOBILE_DATA_MENU.equals(action)) {
						Method setValue = MobileNetwork.getDeclaredMethod("getValueAsMenu", Context.class, ApiSelection, String.class);
						setValue.setAccessible(true);
						rst = (Object[]) setValue.invoke(null, application, slotNphoneParameter, action);
					} else if (HTC_URI_PATH_DATA_PATH.equals(action)) {
						Method setValue = MobileNetwork.getDeclaredMethod("getValueAsGivenClass", Context.class, ApiSelection, String.class, Class.class);
						setValue.setAccessible(true);
						rst = (Object[]) setValue.invoke(null, application, slotNphoneParameter, action, ApiSelection);
					}
				} catch (Throwable reason) {
					issue = reason;
				}
			} else if (issue == null) {
				// Reached when the provider is unavailable, or when this is the framework copy but
				// no client could be acquired.
				StringBuilder sb = new StringBuilder();
				sb.append("get value [");
				sb.append(action);
				sb.append("] from HTC failure");
				issue = new UnsupportedOperationException(sb.toString());
			}
		} while (false);
		if (issue != null) {
			throw issue;
		}
		return rst;
	}
	
	/**
	 * Returns the failure instead of throwing it; null means the provider reported at least one
	 * updated row. Data-path writes take slot and phone type from the first Selection in
	 * valueList, while other writes pack the Setting array into three parallel strings. Outside
	 * the framework copy, the arguments are rebuilt as the framework copy's classes, and its
	 * setValue result is returned.
	 */
	private static Throwable setValue(Context application, Selection slotNphone, String action, Object[] valueList, String privilege) {
		Throwable rst = null;
		do {
			// application validation
			if (application == null || TextUtils.isEmpty(action)) {
				rst = new IllegalArgumentException("set value to HTC failure");
				break;
			}
			
			// content provider access of current process
			Uri.Builder builder = null;
			ContentProviderClient client = null;
			boolean isCurrentProcessFramework = isFrameworkSourceCode();
			try {
				// construct HTC interface Uri
				builder = getHtcMobileNetwork(application);
				if (isCurrentProcessFramework && builder != null) {
					// acquire HTC content provider for later write
					ContentResolver resolver = application.getContentResolver();
					if (resolver != null) {
						client = resolver.acquireUnstableContentProviderClient(builder.build());
					}
					builder.appendPath(action);
				}
			} catch (Throwable reason) {
				rst = reason;
			}
			if (isCurrentProcessFramework && client != null) {
				// access the HTC content provider
				ContentValues values = new ContentValues();
				// Sent as the user column when UserHandle.myUserId could be read; otherwise the
				// column is left out.
				Long userId = getUserID();
				try {
					// update settings
					if (slotNphone != null) {
						if (slotNphone.slot != null) {
							values.put(HTC_COLUMN_SLOT, slotNphone.slot);
						}
						if (slotNphone.phoneType != null) {
							values.put(HTC_COLUMN_PHONE_TYPE, slotNphone.phoneType);
						}
					}
					if (userId != null) {
						values.put(HTC_COLUMN_USER, userId);
					}
					// For the data path, the chosen Selection overrides the slot and phone type
					// taken from slotNphone.
					if (HTC_URI_PATH_DATA_PATH.equals(action)) {
						if (valueList != null && valueList.length > 0) {
							Selection[] slotNphoneAry = (Selection[]) valueList;
							Selection peer = slotNphoneAry[0];
							if (peer != null) {
								if (peer.slot != null) {
									values.put(HTC_COLUMN_SLOT, peer.slot);
								}
								if (peer.phoneType != null) {
									values.put(HTC_COLUMN_PHONE_TYPE, peer.phoneType);
								}
							}
						}
					} else {
						// Each string gets one char per array element, in array order. Example:
						// [value true, null element, value false] makes the value column "1-0". An
						// absent or empty list writes all three columns as null.
						if (valueList != null && valueList.length > 0) {
							StringBuilder valuesSb = new StringBuilder();
							StringBuilder grayoutSb = new StringBuilder();
							StringBuilder hideSb = new StringBuilder();
							Setting[] objectArray = (Setting[]) valueList;
							for (Setting peer: objectArray) {
								if (peer != null) {
									valuesSb.append(convertBooleanToChar(peer.value));
									grayoutSb.append(convertBooleanToChar(peer.grayOut));
									hideSb.append(convertBooleanToChar(peer.hide));
								} else {
									valuesSb.append(convertBooleanToChar(null));
									grayoutSb.append(convertBooleanToChar(null));
									hideSb.append(convertBooleanToChar(null));
								}
							}
							values.put(HTC_COLUMN_VALUE, valuesSb.toString());
							values.put(HTC_COLUMN_UI_GRAYOUT, grayoutSb.toString());
							values.put(HTC_COLUMN_UI_HIDE, hideSb.toString());
						} else {
							values.putNull(HTC_COLUMN_VALUE);
							values.putNull(HTC_COLUMN_UI_GRAYOUT);
							values.putNull(HTC_COLUMN_UI_HIDE);
						}
					}
					if (privilege != null) {
						values.put(HTC_COLUMN_PRIVILEGE, privilege);
					}
					// update with HTC content provider
					int updateResult = client.update(builder.build(), values, null, null);
					// The update has no where clause; slot, phone type and user travel in values
					// instead, and fewer than one changed row counts as a failure.
					if (updateResult <= 0) {
						rst = new UnsupportedOperationException("update value to HTC failure");
					}
				} catch (Throwable reason) {
					if (rst == null) {
						rst = reason;
					}
				}
				try {
					client.release();
				} catch (Throwable ignore) {
				}
			} else if (!isCurrentProcessFramework && builder != null) {
				// delegate to the framework copy of this class
				try {
					String FW_MOBILE_NETWORK = getFrameworkClassName();
					Class MobileNetwork = Class.forName(FW_MOBILE_NETWORK);
					Class ApiSelection = Class.forName(FW_MOBILE_NETWORK + "$Selection");
					// construct paramter
					Object slotNphoneParameter = null;
					if (slotNphone != null) {
						Constructor constructor = ApiSelection.getConstructor(Object.class);
						slotNphoneParameter = constructor.newInstance(slotNphone);
					}
					Object[] apiObjectArray = null;
					// The array's element class must be the framework copy's Setting or Selection,
					// so its setValue receives objects of its own types. Each element is converted
					// by that class's Object constructor.
					if (valueList != null) {
						StringBuilder className = new StringBuilder();
						className.append(FW_MOBILE_NETWORK);
						if (HTC_URI_PATH_DATA_PATH.equals(action)) {
							className.append("$Selection");
						} else {
							className.append("$Setting");
						}
						Class ApiSetting = Class.forName(className.toString());
						apiObjectArray = (Object[]) Array.newInstance(ApiSetting, valueList.length);
						for (int i = 0; i < valueList.length; i++) {
							Constructor constructor = ApiSetting.getConstructor(Object.class);
							apiObjectArray[i] = constructor.newInstance(valueList[i]);
						}
					}
					// invoke the framework method
					Method setValue = MobileNetwork.getDeclaredMethod("setValue", Context.class, ApiSelection, String.class, Object[].class, String.class);
					setValue.setAccessible(true);
					// The framework copy returns its Throwable rather than throwing it, so the
					// result is passed through; null means success.
					rst = (Throwable) setValue.invoke(null, application, slotNphoneParameter, action, apiObjectArray, privilege);
				} catch (Throwable reason) {
					rst = reason;
				}
			} else if (rst == null) {
				rst = new UnsupportedOperationException("set value to HTC failure");
			}
		} while (false);
		return rst;
	}

	/**
	 * Writes status through the provider first. If that fails and status.value is set, it tries
	 * platform methods by reflection in this order, stopping at the first that runs:
	 * TelephonyManager.setDataEnabled, then enableDataConnectivity or disableDataConnectivity from
	 * API 21, then ConnectivityManager.setMobileDataEnabled from API 8. If none runs, the last
	 * fallback error, or an UnsupportedOperationException, is thrown.
	 */
	public static void setMobileData(Context application, Selection slotNphone, Setting status, String privilege) throws Throwable {
		Throwable issue = null;
		do {
			// argument validation
			if (status == null) {
				throw new IllegalArgumentException("write mobile data " + VERSION);
			}
			
			// content provider access
			boolean process = true;
			if (process) {
				Throwable reason = setValue(application, slotNphone, HTC_URI_PATH_MOBILE_DATA, new Setting[] {status}, privilege);
				// The provider's failure reason is not kept; only process records the outcome.
				process = (reason != null);
			}
			int sdk = getAndroidApiLevel();
			if (process && status.value != null) {
				// internal API access
				boolean statusValue = status.value;
				// fall back for Android 5.0: TelephonyManager.setDataEnabled
				if (process && sdk >= 21) {
					// Reset before each attempt, so the error thrown at the end belongs to the
					// last method tried.
					issue = null;
					Method setDataEnabled = null;
					try {
						Class TelephonyManager = Class.forName("android.telephony.TelephonyManager");
						setDataEnabled = TelephonyManager.getDeclaredMethod("setDataEnabled", new Class[] {Boolean.TYPE});
						setDataEnabled.setAccessible(true);
					} catch (Throwable reason) {
						issue = reason;
					}
					if (setDataEnabled != null && issue == null) {
						try {
							TelephonyManager obj = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
							setDataEnabled.invoke(obj, statusValue);
							process = false;
						} catch (Throwable reason) {
							issue = reason;
						}
					}
				}
				// fall back for Android 5.0: TelephonyManager.enableDataConnectivity / TelephonyManager.disableDataConnectivity
				if (process && sdk >= 21) {
					issue = null;
					Method setDataEnabled = null;
					String methodName = statusValue ? "enableDataConnectivity" : "disableDataConnectivity";
					try {
						Class TelephonyManager = Class.forName("android.telephony.TelephonyManager");
						setDataEnabled = TelephonyManager.getDeclaredMethod(methodName, (Class[])null);
						setDataEnabled.setAccessible(true);
					} catch (Throwable reason) {
						issue = reason;
					}
					if (setDataEnabled != null && issue == null) {
						try {
							TelephonyManager obj = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
							setDataEnabled.invoke(obj, (Object[])null);
							process = false;
						} catch (Throwable reason) {
							issue = reason;
						}
					}
				}
				// fall back from Android 2.2: ConnectivityManager.setMobileDataEnabled
				if (process && sdk >= 8) {
					issue = null;
					Method setMobileDataEnabled = null;
					try {
						Class ConnectivityManager = Class.forName("android.net.ConnectivityManager");
						setMobileDataEnabled = ConnectivityManager.getDeclaredMethod("setMobileDataEnabled", new Class[] {Boolean.TYPE});
						setMobileDataEnabled.setAccessible(true);
					} catch (Throwable reason) {
						issue = reason;
					}
					if (setMobileDataEnabled != null && issue == null) {
						try {
							ConnectivityManager obj = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
							setMobileDataEnabled.invoke(obj, statusValue);
							process = false;
						} catch (Throwable reason) {
							issue = reason;
						}
					}
				}
			}
			
			if (process) {
				if (issue == null) {
					StringBuilder sb = new StringBuilder();
					sb.append("Unknown API");
					sb.append(sdk);
                    sb.append(' ');
                    sb.append(VERSION);
					issue = new UnsupportedOperationException(sb.toString());
				}
				throw issue;
			}
		} while (false);
	}
	
	/**
	 * Reads the first provider row for slotNphone. On any provider failure it asks
	 * TelephonyManager.getDataEnabled (API 21 and up), otherwise
	 * ConnectivityManager.getMobileDataEnabled (API 8 and up), by reflection, and returns a
	 * Setting with only value set. Throws when no source produced a Setting.
	 */
	public static Setting getMobileData(Context application, Selection slotNphone) throws Throwable {
		Setting rst = null;
		Throwable issue = null;
		do {
			// content provider access
			boolean process = true;
			if (process) {
				Setting[] statusArray = null;
				try {
					statusArray = getValue(application, slotNphone, HTC_URI_PATH_MOBILE_DATA);
				} catch (Throwable reason) {
					issue = reason;
				}
				if (issue == null) {
					if (statusArray != null && statusArray.length > 0) {
						rst = statusArray[0];
						process = false;
					} else {
						issue = new UnsupportedOperationException("get mobile data " + VERSION);
					}
				}
			}
			int sdk = getAndroidApiLevel();
			// internal API access
			// fall back for Android 5.0: TelephonyManager.getDataEnabled
			if (process && sdk >= 21) {
				issue = null;
				Method getDataEnabled = null;
				try {
					Class TelephonyManager = Class.forName("android.telephony.TelephonyManager");
					getDataEnabled = TelephonyManager.getDeclaredMethod("getDataEnabled", (Class[])null);
					getDataEnabled.setAccessible(true);
				} catch (Throwable reason) {
					issue = reason;
				}
				if (getDataEnabled != null && issue == null) {
					try {
						// process is cleared before the call, so once the method has been found,
						// an invocation error is not followed by the ConnectivityManager attempt;
						// the null-result check below then throws that error.
						process = false;
						TelephonyManager obj = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
						Boolean value = (Boolean) getDataEnabled.invoke(obj);
						rst = new Setting();
						rst.value = value;
					} catch (Throwable reason) {
						issue = reason;
					}
				}
			}
			// fall back from Android 2.2: ConnectivityManager.getMobileDataEnabled
			if (process && sdk >= 8) {
				issue = null;
				Method getMobileDataEnabled = null;
				try {
					Class ConnectivityManager = Class.forName("android.net.ConnectivityManager");
					getMobileDataEnabled = ConnectivityManager.getDeclaredMethod("getMobileDataEnabled", (Class[])null);
					getMobileDataEnabled.setAccessible(true);
				} catch (Throwable reason) {
					issue = reason;
				}
				if (getMobileDataEnabled != null && issue == null) {
					try {
						process = false;
						ConnectivityManager obj = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
						Boolean value = (Boolean) getMobileDataEnabled.invoke(obj);
						rst = new Setting();
						rst.value = value;
					} catch (Throwable reason) {
						issue = reason;
					}
				}
			}
			
			if (process) {
				if (issue == null) {
					StringBuilder sb = new StringBuilder();
					sb.append("Unknown API");
					sb.append(sdk);
                    sb.append(' ');
                    sb.append(VERSION);
					issue = new UnsupportedOperationException(sb.toString());
				}
				throw issue;
			}
			// Covers the case where a fallback method was found but invoking it failed, leaving
			// rst null.
			if (rst == null) {
				if (issue == null) {
					StringBuilder sb = new StringBuilder();
					sb.append("Unknown API");
					sb.append(sdk);
                    sb.append(' ');
                    sb.append(VERSION);
					issue = new UnsupportedOperationException(sb.toString());
				}
				throw issue;
			}
		} while (false);
		return rst;
	}
	
	/**
	 * Provider only: there is no platform fallback for the menu text, and the API level is used
	 * only in the error message.
	 */
	public static Menu getMobileDataMenu(Context application, Selection slotNphone) throws Throwable {
		Menu rst = null;
		Throwable issue = null;
		do {
			// content provider access
			boolean process = true;
			if (process) {
				Menu[] statusArray = null;
				try {
					statusArray = getValueAsMenu(application, slotNphone, HTC_URI_PATH_MOBILE_DATA_MENU);
				} catch (Throwable reason) {
					issue = reason;
				}
				if (issue == null) {
					if (statusArray != null && statusArray.length > 0) {
						rst = statusArray[0];
						process = false;
					} else {
						issue = new UnsupportedOperationException("get mobile data menu " + VERSION);
					}
				}
			}
			int sdk = getAndroidApiLevel();
			
			if (process) {
				if (issue == null) {
					StringBuilder sb = new StringBuilder();
					sb.append("Unknown API");
					sb.append(sdk);
                    sb.append(' ');
                    sb.append(VERSION);
					issue = new UnsupportedOperationException(sb.toString());
				}
				throw issue;
			}
		} while (false);
		return rst;
	}
	
	/**
	 * Sends [generic, national, area] to the provider. On failure, from API 21 it writes only
	 * generic.value to Settings.Global.DATA_ROAMING. Below API 21 it picks keys by slot: no slot
	 * uses the global roaming setting and national_roaming_on, slots 0 and 1 use the per-slot
	 * secure keys, and any other slot is refused.
	 */
	public static void setDataRoaming(Context application, Selection slotNphone, DataRoamingSetting status, String privilege) throws Throwable {
		Throwable issue = null;
		do {
			// argument validation
			if (status == null) {
				throw new IllegalArgumentException("write data roaming " + VERSION);
			}

			// content provider access
			boolean process = true;
			if (process) {
				Throwable reason = setValue(application, slotNphone, HTC_URI_PATH_DATA_ROAMING, new Setting[] {status.generic, status.national, status.area}, privilege);
				process = (reason != null);
			}
			int sdk = getAndroidApiLevel();
			// global API access for the generic data roaming
			// fall back for Android 5.0: Settings.Global.DATA_ROAMING
			if (process && sdk >= 21 && status.generic != null && status.generic.value != null) {
				// Reached only with a generic value; without one this fallback is skipped, and
				// from API 21 the method then throws.
				issue = null;
				try {
					Settings.Global.putInt(application.getContentResolver(), Settings.Global.DATA_ROAMING, (status.generic.value ? 1 : 0));
					process = false;
				} catch (Throwable reason) {
					issue = reason;
				}
			}
			if (process && sdk < 21) {
				// secure settings access for the generic data roaming
				issue = null;
				// argument validation for Secute API
				Long slot = null;
				if (slotNphone != null) {
					slot = slotNphone.slot;
				}
				if (slot != null) {
					// Only two slots have legacy keys, so any other slot number is rejected before
					// anything is written.
					if (slot < 0 || slot >= 2) {
						issue = new UnsupportedOperationException("update data roaming from slot" + slot);
					}
				}
				if (issue == null) {
					process = false;
					String keyRoaming = HTC_LEGACY_SECUTE_KEY_NATIONAL_ROAMING;
					// With no slot, generic goes to the global roaming setting and national goes
					// to national_roaming_on.
					if (slot == null) {
						if (status.generic != null && status.generic.value != null) {
							// global access
							try {
								Settings.Global.putInt(application.getContentResolver(), Settings.Global.DATA_ROAMING, (status.generic.value ? 1 : 0));
							} catch (Throwable reason) {
								issue = reason;
							}
						}
					} else {
						String keyDataRoaming = HTC_LEGACY_SECUTE_KEY_DATA_ROAMING_SIM1;
						// Slot 0 maps to the slot1 keys and slot 1 to the slot2 keys.
						if (slot == 0) {
							keyRoaming = HTC_LEGACY_SECUTE_KEY_NATIONAL_ROAMING_SIM1;
						} else {
							keyDataRoaming = HTC_LEGACY_SECUTE_KEY_DATA_ROAMING_SIM2;
							keyRoaming = HTC_LEGACY_SECUTE_KEY_NATIONAL_ROAMING_SIM2;
						}
						if (status.generic != null && status.generic.value != null) {
							// secure access
							try {
								Settings.Secure.putInt(application.getContentResolver(), keyDataRoaming, (status.generic.value ? 1 : 0));
							} catch (Throwable reason) {
								issue = reason;
							}
						}
					}
					// secure access for national roaming
					if (status.national != null && status.national.value != null) {
						// secure access
						try {
							Settings.Secure.putInt(application.getContentResolver(), keyRoaming, (status.national.value ? 1 : 0));
						} catch (Throwable reason) {
							issue = reason;
						}
					}
				}
			}
			
			if (process) {
				if (issue == null) {
					issue = new UnsupportedOperationException("update data roaming " + VERSION);
				}
				throw issue;
			}
		} while (false);
	}
	
	/**
	 * Maps provider rows to generic, national and area by position, so the provider's row order
	 * defines their meaning. An empty provider result falls through to the fallbacks just as an
	 * error does. From API 21 only generic is read, from Settings.Global.DATA_ROAMING; below it,
	 * generic and national come from the same keys setDataRoaming writes.
	 */
	public static DataRoamingSetting getDataRoaming(Context application, Selection slotNphone) throws Throwable {
		Throwable issue = null;
		DataRoamingSetting rst = null;
		do {
			// content provider access
			boolean process = true;
			Setting[] statusArray = null;
			try {
				statusArray = getValue(application, slotNphone, HTC_URI_PATH_DATA_ROAMING);
			} catch (Throwable reason) {
				issue = reason;
			}
			if (issue == null) {
				if (statusArray != null && statusArray.length > 0) {
					rst = new DataRoamingSetting();
					rst.generic = statusArray[0];
					if (statusArray.length > 1) {
						rst.national = statusArray[1];
					}
					if (statusArray.length > 2) {
						rst.area = statusArray[2];
					}
					process = false;
				}
			}
			int sdk = getAndroidApiLevel();
			// global API access for the generic data roaming
			// fall back for Android 5.0: Settings.Global.DATA_ROAMING
			if (process && sdk >= 21) {
				issue = null;
				rst = new DataRoamingSetting();
				try {
					int holder = Settings.Global.getInt(application.getContentResolver(), Settings.Global.DATA_ROAMING);
					rst.generic = new Setting();
					// Any nonzero stored value means on.
					rst.generic.value = (holder != 0);
					process = false;
				} catch (Throwable reason) {
					issue = reason;
				}
			}
			if (process && sdk < 21) {
				// secure settings access for the generic data roaming
				issue = null;
				// argument validation for Secute API
				Long slot = null;
				if (slotNphone != null) {
					slot = slotNphone.slot;
				}
				if (slot != null) {
					if (slot < 0 || slot >= 2) {
						issue = new UnsupportedOperationException("get data roaming from slot" + slot);
					}
				}
				if (issue == null) {
					process = false;
					rst = new DataRoamingSetting();
					String keyRoaming = HTC_LEGACY_SECUTE_KEY_NATIONAL_ROAMING;
					if (slot == null) {
						try {
							// global access
							int holder = Settings.Global.getInt(application.getContentResolver(), Settings.Global.DATA_ROAMING);
							rst.generic = new Setting();
							rst.generic.value = (holder != 0);
						} catch (Throwable reason) {
							issue = reason;
						}
					} else {
						String keyDataRoaming = HTC_LEGACY_SECUTE_KEY_DATA_ROAMING_SIM1;
						if (slot == 0) {
							keyRoaming = HTC_LEGACY_SECUTE_KEY_NATIONAL_ROAMING_SIM1;
						} else {
							keyDataRoaming = HTC_LEGACY_SECUTE_KEY_DATA_ROAMING_SIM2;
							keyRoaming = HTC_LEGACY_SECUTE_KEY_NATIONAL_ROAMING_SIM2;
						}
						try {
							// secure access
							int holder = Settings.Secure.getInt(application.getContentResolver(), keyDataRoaming);
							rst.generic = new Setting();
							rst.generic.value = (holder != 0);
						} catch (Throwable reason) {
							issue = reason;
						}
					}
					try {
						// secure access for national roaming
						int holder = Settings.Secure.getInt(application.getContentResolver(), keyRoaming);
						rst.national = new Setting();
						rst.national.value = (holder != 0);
					} catch (Throwable reason) {
						if (issue == null) {
							issue = reason;
						}
					}
				}
			}
			
			if (process) {
				if (issue == null) {
					issue = new UnsupportedOperationException("get data roaming " + VERSION);
				}
				throw issue;
			}
		} while (false);
		return rst;
	}

	/**
	 * Tries the provider first. Below API 21, with a known value, it writes roaming_sound_on in
	 * secure settings and treats a false return from putInt as failure. From API 21 the provider's
	 * own error is what gets thrown.
	 */
	public static void setDataRoamingSound(Context application, Selection slotNphone, Setting status, String privilege) throws Throwable {
		Throwable issue = null;
		do {
			// argument validation
			if (status == null) {
				throw new IllegalArgumentException("write data roaming sound " + VERSION);
			}

			// content provider access
			boolean process = true;
			if (process) {
				issue = setValue(application, slotNphone, HTC_URI_PATH_DATA_ROAMING_SOUND, new Setting[] {status}, privilege);
				process = (issue != null);
			}
			int sdk = getAndroidApiLevel();
			// legacy secure setting for data roaming sound before Android 5.0
			if (process && sdk < 21 && status.value != null) {
				boolean statusValue = status.value;
				try {
					// secure access
					issue = null;
					boolean writeResult = Settings.Secure.putInt(application.getContentResolver(), HTC_LEGACY_SECUTE_KEY_DATA_ROAMING_SOUND, (statusValue ? 1 : 0));
					// Settings.Secure.putInt reports success as a boolean, so false keeps process
					// set and leads to the throw below.
					process = !writeResult;
				} catch (Throwable reason) {
					issue = reason;
				}
			}
			
			if (process) {
				if (issue == null) {
					issue = new UnsupportedOperationException("update data roaming sound " + VERSION);
				}
				throw issue;
			}
		} while (false);
	}

	/**
	 * Returns provider row 0 when available, falling back below API 21 to the secure key. From API
	 * 21 it throws the provider's error, or an UnsupportedOperationException for an empty answer.
	 */
	public static Setting getDataRoamingSound(Context application, Selection slotNphone) throws Throwable {
		Throwable issue = null;
		Setting rst = null;
		do {
			// content provider access
			boolean process = true;
			Setting[] statusArray = null;
			try {
				statusArray = getValue(application, slotNphone, HTC_URI_PATH_DATA_ROAMING_SOUND);
			} catch (Throwable reason) {
				issue = reason;
			}
			if (issue == null) {
				if (statusArray != null && statusArray.length > 0) {
					rst = statusArray[0];
					process = false;
				}
			}
			int sdk = getAndroidApiLevel();
			// legacy secure setting for data roaming sound before Android 5.0
			if (process && sdk < 21) {
				issue = null;
				try {
					// secure access
					int holder = Settings.Secure.getInt(application.getContentResolver(), HTC_LEGACY_SECUTE_KEY_DATA_ROAMING_SOUND);
					rst = new Setting();
					rst.value = (holder != 0);
					process = false;
				} catch (Throwable reason) {
					issue = reason;
				}
			}
			
			if (process) {
				if (issue == null) {
					issue = new UnsupportedOperationException("get data roaming sound " + VERSION);
				}
				throw issue;
			}
		} while (false);
		return rst;
	}

	/**
	 * The data path has no fallback: the provider must accept slotNphone, or an
	 * UnsupportedOperationException is thrown.
	 */
	public static void setDataPath(Context application, Selection slotNphone) throws Throwable {
		Throwable issue = null;
		do {
			// argument validation
			if (slotNphone == null) {
				throw new IllegalArgumentException("write data path " + VERSION);
			}

			// content provider access
			boolean process = true;
			if (process) {
				Throwable reason = setValue(application, slotNphone, HTC_URI_PATH_DATA_PATH, new Selection[] {slotNphone}, null);
				process = (reason != null);
			}
			
			if (process) {
				if (issue == null) {
					StringBuilder sb = new StringBuilder();
					sb.append("update ");
					sb.append("data path");
                    sb.append(' ');
                    sb.append(VERSION);
					issue = new UnsupportedOperationException(sb.toString());
				}
				throw issue;
			}
		} while (false);
	}
	
	/**
	 * Reads the provider's data-path rows without a selection and returns the first; a null first
	 * row is returned as null rather than thrown.
	 */
	public static Selection getDataPath(Context application) throws Throwable {
		Throwable issue = null;
		Selection rst = null;
		do {
			// content provider access
			boolean process = true;
			try {
				Object[] objectArray = getValueAsGivenClass(application, null, HTC_URI_PATH_DATA_PATH, Selection.class);
				if (objectArray != null && objectArray.length > 0) {
					rst = (Selection) objectArray[0];
					process = false;
				}
			} catch (Throwable reason) {
				issue = reason;
			}
			
			if (process) {
				if (issue == null) {
					StringBuilder sb = new StringBuilder();
					sb.append("get ");
					sb.append("data path");
                    sb.append(' ');
                    sb.append(VERSION);
					issue = new UnsupportedOperationException(sb.toString());
				}
				throw issue;
			}
		} while (false);
		return rst;
	}
	
	private static int getAndroidApiLevel() {
		return Build.VERSION.SDK_INT;
	}
	
	/**
	 * Runtime switch for the extra debug logging in the helpers and the cache loader.
	 */
	private static boolean runtimeDebugOn(){
		return HtcWrapHtcDebugFlag.Htc_DEBUG_flag;
	}

	/**
	 * Returns a content-scheme builder for the provider authority, or null when the package
	 * manager is missing, the provider does not resolve, is disabled or is not exported, or its
	 * package is not signed like the package checked for this API level: com.android.phone below
	 * API 21, another fixed package from API 21.
	 */
	private static Uri.Builder getHtcMobileNetwork(Context application) throws Throwable {
		Uri.Builder rst = null;
		do {
			PackageManager pm = application.getPackageManager();
			if (pm == null) {
				break;
			}
			// check HTC framework interface is correct
			ProviderInfo providerInfo = pm.resolveContentProvider(HTC_PROVIDER, 0);
			if (providerInfo == null || !providerInfo.enabled || !providerInfo.exported) {
				break;
			}
			// check interface is the HTC provider
			int sdk = getAndroidApiLevel();
			String callerPkg = sdk < 21 ? "com.android.phone" : "com.htc.sense.hsp";
			if (pm.checkSignatures(providerInfo.packageName, callerPkg) != PackageManager.SIGNATURE_MATCH) {
				break;
			}
			
			// construct HTC interface Uri
			rst = new Uri.Builder();
			rst.scheme(ContentResolver.SCHEME_CONTENT);
			rst.authority(HTC_PROVIDER);
		} while (false);
		return rst;
	}
	
	/**
	 * Reads the current process's user id through the hidden UserHandle.myUserId. Any failure
	 * yields null, which makes queries and updates skip the user column.
	 */
	private static Long getUserID() {
		Long rst = null;
		// internal API access
		do {
			// get the user id of the current process
			int userId = 0;
			try {
				Class UserHandle = Class.forName("android.os.UserHandle");
				Method myUserId = UserHandle.getDeclaredMethod("myUserId", (Class[])null);
				myUserId.setAccessible(true);
				userId = (Integer) myUserId.invoke(null, (Object[])null);
			} catch (Throwable ignore) {
				break;
			}
	
			// convert user id into a long
			rst = new Long(userId);
		} while (false);
		return rst;
	}

	/**
	 * True only for the copy of this class compiled into HTC_FRAMEWORK_PKG. A copy in any other
	 * package takes the reflective path.
	 */
	private static boolean isFrameworkSourceCode() {
		boolean rst = false;
		try {
			String autoProcessPkg = null;
			Package autoProcess = MobileNetwork.class.getPackage();
			if (autoProcess != null) {
				autoProcessPkg = autoProcess.getName();
				rst = TextUtils.equals(autoProcessPkg, HTC_FRAMEWORK_PKG);
			}
		} catch (Throwable ignore) {
		}
		return rst;
	}
	
	/**
	 * Name of the framework copy: HTC_FRAMEWORK_PKG followed by "." and this class's simple name.
	 */
	private static String getFrameworkClassName() {
		StringBuilder sb = new StringBuilder();
		sb.append(HTC_FRAMEWORK_PKG);
		sb.append('.');
		sb.append(MobileNetwork.class.getSimpleName());
		return sb.toString();

	}

	/**
	 * Reads a field declared by obj's own class, by name, bypassing access checks. It throws for a
	 * missing field or a null obj, and callers swallow that per field.
	 */
	private static Object getFieldFromObject(Object obj, String key) throws Throwable {
		Class objClass = obj.getClass();
		Field attributeField = objClass.getDeclaredField(key);
		attributeField.setAccessible(true);
		return attributeField.get(obj);
	}

	/**
	 * Null maps to '-', so each three-state flag fits in one char.
	 */
	private static char convertBooleanToChar(Boolean source) {
		char tmp = '-';
		if (source != null) {
			if (source) {
				tmp = '1';
			} else {
				tmp = '0';
			}
		}
		return tmp;
	}

	/**
	 * Inverse of convertBooleanToChar; any char other than '-' and '0' reads as true.
	 */
	private static Boolean convertIntToBoolean(int source) {
		Boolean tmp = null;
		if (source != '-') {
			if (source != '0') {
				tmp = true;
			} else {
				tmp = false;
			}
		}
		return tmp;
	}

	/**
	 * Null-tolerant equality: two nulls match, while a single null matches nothing.
	 */
	private static boolean matchLongValue(Long a, Long b) {
		boolean rst = false;
		if (a == null) {
			rst = (b == null);
		} else {
			if (b != null) {
				rst = a.equals(b);
			}
		}
		return rst;
	}
	
	/**
	 * From API 18 it calls quitSafely by reflection, which lets messages already queued run first.
	 * If that is unavailable or fails, it uses quit. Returns the error of the last attempt, or
	 * null.
	 */
	private static Throwable destroyThread(HandlerThread thread) {
		Throwable rst = null;
		do {
			if (thread == null) {
				break;
			}
			
			boolean processQuit = true;
			if (getAndroidApiLevel() >= 18) {
				try {
					Class HandlerThread = Class.forName("android.os.HandlerThread");
					Method quitSafely = HandlerThread.getMethod("quitSafely", (Class[])null);
					quitSafely.invoke(thread, (Object[])null);
					processQuit = false;
				} catch (Throwable reason) {
					rst = reason;
				}
			}
			if (processQuit) {
				rst = null;
				try {
					thread.quit();
				} catch (Throwable reason) {
					rst = reason;
				}
			}
		} while (false);
		return rst;
	}
	
	/**
	 * One cached row: the Selection it belongs to, the elapsedRealtime time it was refreshed, and
	 * its value. A list is stored as "selection:value:hexTime" triples joined by ":". Example: an
	 * unselected mobile-data row ":10-:1a2b" followed by the row "0+1:100:ff".
	 */
	private static class CachedSetting {
		private static final boolean DEBUG_CACHED_SETTING = false;
		private Selection slotNphone;
		private Long cachedTime;
		private Object setting;
		
		private static final String seperator = ":";
		
		/**
		 * Parses that text back into rows, converting each value by settingClass. A null
		 * preference or key, an absent string, or a parse error yields an empty or partly filled
		 * list. Errors are logged, and so is the raw text when debugging is on.
		 */
		private static LinkedList<CachedSetting> loadCachedStatus(SharedPreferences pref, String key, Class settingClass, String logTag) {
			LinkedList<CachedSetting> rst = new LinkedList<CachedSetting>();
			do {
				if (pref == null || key == null) {
					break;
				}
				
				String data = null;
				Throwable issue = null;
				try {
					data = pref.getString(key, null);
					if (!TextUtils.isEmpty(data)) {
						// split drops trailing empty fields, so a last row without a time still
						// arrives, just shorter. The leading empty field of an unselected row is
						// kept.
						String[] dataLine = data.split(seperator);
						if (dataLine != null) {
							CachedSetting cachedLine = null;
							for (int i = 0; i < dataLine.length; i++) {
								// Position within a triple decides the field: 0 is the selection,
								// 1 the raw value text, 2 the hexadecimal time.
								switch (i % 3) {
								case 0:
									cachedLine = new CachedSetting();
									if (!TextUtils.isEmpty(dataLine[i])) {
										cachedLine.slotNphone = Selection.constructFromString(dataLine[i], null);
									}
									break;
								case 1:
									cachedLine.setting = dataLine[i];
									break;
								case 2:
									if (!TextUtils.isEmpty(dataLine[i])) {
										try {
											cachedLine.cachedTime = Long.valueOf(dataLine[i], 16);
										} catch (Throwable ignore) {
										}
									}
									break;
								}
								// convert once a line of three fields is read, or at the end
								if ((i + 1) % 3 == 0 || i + 1 >= dataLine.length) {
									String value = (String) cachedLine.setting;
									if (value != null) {
										CharArrayReader valueReader = new CharArrayReader(value.toCharArray());
										if (settingClass == Setting.class) {
											cachedLine.setting = Setting.constructFromReader(valueReader, null);
										} else if (settingClass == DataRoamingSetting.class) {
											cachedLine.setting = DataRoamingSetting.constructFromReader(valueReader, null);
										} else if (settingClass == Menu.class) {
											// Only the title is stored for a menu, so a cached
											// Menu never has a summary.
											Menu menu = new Menu();
											menu.title = value;
											cachedLine.setting = menu;
										} else if (settingClass == Long.class) {
											StringBuilder sb = new StringBuilder();
											while (valueReader.ready()) {
												sb.append((char)valueReader.read());
											}
											cachedLine.setting = Long.valueOf(sb.toString());
										} else if (settingClass == String.class) {
											StringBuilder sb = new StringBuilder();
											while (valueReader.ready()) {
												sb.append((char)valueReader.read());
											}
											cachedLine.setting = sb.toString();
										} else if (settingClass == Selection.class) {
											StringBuilder sb = new StringBuilder();
											while (valueReader.ready()) {
												sb.append((char)valueReader.read());
											}
											// A cached data path keeps only a phone type; the slot
											// is not restored.
											Selection slotNphone = new Selection();
											slotNphone.phoneType = Integer.valueOf(sb.toString());
											cachedLine.setting = slotNphone;
										}
									}
									rst.add(cachedLine);
								}
							}
						}
					}
				} catch (Throwable reason) {
					issue = reason;
				}
				if (issue != null || runtimeDebugOn()) {
					StringBuilder sb = new StringBuilder();
					if (logTag != null) {
						sb.append(logTag);
					}
					sb.append("load ");
					sb.append(key);
					if (data != null) {
						sb.append(" [");
						sb.append(data);
						sb.append(']');
					}
					Log.d(LOG_TAG, sb.toString(), issue);
				}
			} while (false);
			return rst;
		}
		
		/**
		 * Decides whether a request must refresh the value for slotNphone. A null request time
		 * forces a refresh; otherwise, when the cached row is newer than the request, it returns
		 * null. Example: a row cached at 5000 with a request stamped 4000 gives null, while a
		 * stamp of 5000 or 6000 gives a new row. A returned row carries slotNphone and the current
		 * elapsedRealtime, ready for updateCachedStatus.
		 */
		private static CachedSetting isUpdateCacheRequired(LinkedList<CachedSetting> allStatus, Selection slotNphone, Long cachedTime) {
			CachedSetting rst = new CachedSetting();
			StringBuilder sb = null;
			do {
				// argument validation
				if (cachedTime == null) {
					// force update
					if (DEBUG_CACHED_SETTING) {
						sb = new StringBuilder();
						sb.append("force refresh");
					}
					break;
				}
				
				CachedSetting current = findCachedStatus(allStatus, slotNphone);
				if (current != null) {
					Long currentCachedTime = current.cachedTime;
					if (currentCachedTime != null) {
						if (cachedTime < currentCachedTime) {
							rst = null;
						}
					}
				}
				if (DEBUG_CACHED_SETTING && sb == null) {
					sb = new StringBuilder();
					if (current != null) {
						sb.append(rst != null ? "new update" : "has updated");
					} else {
						sb.append("empty query");
					}
				}
			} while (false);
			if (DEBUG_CACHED_SETTING) {
				if (sb != null) {
					sb.append(" slot");
					String slotNphoneString = Selection.fillIntoString(slotNphone);
					if (slotNphoneString != null) {
						sb.append(slotNphoneString);
					} else {
						sb.append('-');
					}
					Log.d(LOG_TAG, sb.toString());
				}
			}
			if (rst != null) {
				rst.slotNphone = slotNphone;
				rst.cachedTime = SystemClock.elapsedRealtime();
			}
			return rst;
		}
		
		/**
		 * Replaces the matching row's time and value, or inserts a new row in sorted position,
		 * then serialises the whole list so it can be saved in one SharedPreferences write.
		 * Returns null when nothing is left to write.
		 */
		private static String updateCachedStatus(LinkedList<CachedSetting> allStatus, CachedSetting update) {
			String rst = null;
			do {
				if (allStatus == null || update == null) {
					break;
				}

				// remove old settings and add to correct position
				CachedSetting current = findCachedStatus(allStatus, update.slotNphone);
				if (current != null) {
					current.cachedTime = update.cachedTime;
					current.setting = update.setting;
				} else {
					// The unselected row always sits first in the list.
					if (update.slotNphone == null) {
						allStatus.addFirst(update);
					} else {
						boolean inserted = false;
						// After the unselected row come rows with no slot, then slots in ascending
						// order; within one slot, no phone type comes first, then types ascending.
						// Example: inserting slot 0 with no type into [0+1, 1] gives [0, 0+1, 1].
						for (int i = 0; i < allStatus.size(); i++) {
							CachedSetting updateLine = allStatus.get(i);
							if (updateLine == null || updateLine.slotNphone == null) {
								continue;
							}
							boolean insertCurrent = false;
							boolean requirePhoneTypeCmp = false;
							if (updateLine.slotNphone.slot == null) {
								requirePhoneTypeCmp = (update.slotNphone.slot == null);
							} else {
								insertCurrent = (update.slotNphone.slot == null);
								if (!insertCurrent) {
									long wt = updateLine.slotNphone.slot - update.slotNphone.slot;
									if (wt > 0) {
										insertCurrent = true;
									} else if (wt == 0) {
										requirePhoneTypeCmp = true;
									}
								}
							}
							if (requirePhoneTypeCmp) {
								if (updateLine.slotNphone.phoneType != null) {
									insertCurrent = (update.slotNphone.phoneType == null);
									if (!insertCurrent) {
										insertCurrent = (updateLine.slotNphone.phoneType > update.slotNphone.phoneType);
									}
								}
							}
							if (insertCurrent) {
								allStatus.add(i, update);
								inserted = true;
								break;
							}
						}
						// sorts after all existing lines
						if (!inserted) {
							allStatus.addLast(update);
						}
					}
				}
				
				// generate for one-time writing
				StringBuilder sb = new StringBuilder();
				for (CachedSetting updateLine: allStatus) {
					if (updateLine == null) {
						continue;
					}
					if (sb.length() > 0) {
						sb.append(seperator);
					}
					if (updateLine.slotNphone != null) {
						sb.append(Selection.fillIntoString(updateLine.slotNphone));
					}
					// Every row writes both inner separators, even when its value or time is
					// empty, so the triple positions stay aligned when the text is read back.
					sb.append(seperator);
					if (updateLine.setting != null) {
						CharArrayWriter writer = new CharArrayWriter();
						if (updateLine.setting instanceof Setting) {
							Setting.fillIntoWriter(writer, (Setting)updateLine.setting);
						} else if (updateLine.setting instanceof DataRoamingSetting) {
							DataRoamingSetting.fillIntoWriter(writer, (DataRoamingSetting)updateLine.setting);
						} else if (updateLine.setting instanceof Menu) {
							writer.append(((Menu)updateLine.setting).title);
						} else if (updateLine.setting instanceof Long) {
							writer.append(((Long)updateLine.setting).toString());
						} else if (updateLine.setting instanceof String) {
							writer.append((String)updateLine.setting);
						}
						sb.append(writer.toString());
					}
					sb.append(seperator);
					if (updateLine.cachedTime != null) {
						// Times are written in hexadecimal, and loadCachedStatus reads them back
						// with radix 16.
						sb.append(Long.toHexString(updateLine.cachedTime));
					}
				}
				if (sb.length() > 0) {
					rst = sb.toString();
				}
			} while (false);
			return rst;
		}
		
		/**
		 * Linear search using Selection.equals, so a null selection and an all-null selection find
		 * the same row.
		 */
		private static CachedSetting findCachedStatus(LinkedList<CachedSetting> allStatus, Selection slotNphone) {
			if (allStatus != null) {
				for (CachedSetting current: allStatus) {
					if (current != null && Selection.equals(current.slotNphone, slotNphone)) {
						return current;
					}
				}
			}
			return null;
		}

		/**
		 * Returns the cached value only if it is exactly of settingClass; a subclass or any other
		 * type yields null.
		 */
		private static Object findCachedStatus(LinkedList<CachedSetting> allStatus, Selection slotNphone, Class settingClass) {
			Object rst = null;
			CachedSetting cache = findCachedStatus(allStatus, slotNphone);
			if (cache != null) {
				rst = cache.setting;
				if (rst != null && rst.getClass() != settingClass) {
					rst = null;
				}
			}
			return rst;
		}
		
		private static void logCacheUpdate(String tag, String action, String update) {
			StringBuilder sb = new StringBuilder();
			sb.append(tag);
			sb.append(' ');
			sb.append(action);
			sb.append(" [");
			sb.append(update);
			sb.append(']');
			Log.d(LOG_TAG, sb.toString());
		}
	}

	/**
	 * Builds a handler on looper whose state lives in the anonymous subclass. That state is filled
	 * by the first message, sent here with the six arguments; the looper delivers messages in
	 * order, so the state is set before any request. Later messages carry [intent, reply handler,
	 * reply event, log tag]. Each one is answered on the reply handler with the same arg1 and arg2
	 * and a Bundle of updated cache text, even when the intent is ignored. Returns null without a
	 * context or callback.
	 */
	private static Handler createBackgroundHandler(Context application, Looper looper, String preferenceFile, ThreadCallback callback, boolean callbackAnyCare, Selection callbackSlotNphone, String debugTag) {
		Handler rst = null;
		do {
			if (application == null || callback == null) {
				break;
			}
			
			rst = new Handler(looper) {
				Context application;
				ThreadCallback callback;
				boolean callbackAnyCare;
				Selection callbackSlotNphone;
				LinkedList<CachedSetting> cachedMobileData;
				LinkedList<CachedSetting> cachedMobileDataMenu;
				LinkedList<CachedSetting> cachedDataRoaming;
				LinkedList<CachedSetting> cachedDataRoamingSound;
				LinkedList<CachedSetting> cachedDataPath;
				boolean inited;

				@Override
				public void handleMessage(Message msg) {
					Object[] objectArray = (Object[]) msg.obj;
					// the first message carries the initialization arguments
					if (!inited) {
						application = (Context) objectArray[0];
						callback = (ThreadCallback) objectArray[1];
						callbackAnyCare = ((Boolean) objectArray[2]).booleanValue();
						callbackSlotNphone = (Selection) objectArray[3];
						String preferenceFile = (String) objectArray[4];
						String logTag = (String) objectArray[5];
						SharedPreferences pref = null;
						if (!TextUtils.isEmpty(preferenceFile)) {
							try {
								// With no file name, as NonWidgetHelper passes, pref stays null,
								// and every cache starts empty and lives only in memory.
								pref = application.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
							} catch (Throwable e) {
								Log.w(LOG_TAG, logAddVersion(null, logTag, " Fail to load previous status"), e);
							}
						}
						boolean needMobileDataUpdate = false;
						try {
							needMobileDataUpdate = callback.needMobileDataUpdate();
						} catch (Throwable ignore) {
						}
						// A cache is loaded from preferences only for the settings the callback
						// asked for; the others get an empty list.
						cachedMobileData = CachedSetting.loadCachedStatus(needMobileDataUpdate ? pref : null, HTC_URI_PATH_MOBILE_DATA, Setting.class, logTag);
						boolean needMobileDataMenuUpdate = false;
						try {
							needMobileDataMenuUpdate = callback.needMobileDataMenuUpdate();
						} catch (Throwable ignore) {
						}
						cachedMobileDataMenu = CachedSetting.loadCachedStatus(needMobileDataMenuUpdate ? pref : null, HTC_URI_PATH_MOBILE_DATA_MENU, Menu.class, logTag);
						boolean needDataRoamingUpdate = false;
						try {
							needDataRoamingUpdate = callback.needDataRoamingUpdate();
						} catch (Throwable ignore) {
						}
						cachedDataRoaming = CachedSetting.loadCachedStatus(needDataRoamingUpdate ? pref : null, HTC_URI_PATH_DATA_ROAMING, DataRoamingSetting.class, logTag);
						boolean needDataRoamingSoundUpdate = false;
						try {
							needDataRoamingSoundUpdate = callback.needDataRoamingSoundUpdate();
						} catch (Throwable ignore) {
						}
						cachedDataRoamingSound = CachedSetting.loadCachedStatus(needDataRoamingSoundUpdate ? pref : null, HTC_URI_PATH_DATA_ROAMING_SOUND, Setting.class, logTag);
						boolean needDataPathUpdate = false;
						try {
							needDataPathUpdate = callback.needDataPathUpdate();
						} catch (Throwable ignore) {
						}
						cachedDataPath = CachedSetting.loadCachedStatus(needDataPathUpdate ? pref : null, HTC_URI_PATH_DATA_PATH, Selection.class, logTag);
						inited = true;
					} else {
						// Every message after the first is treated as a request, whatever its what
						// code. Without a reply handler or event, no answer is sent.
						Intent intent = (Intent) objectArray[0];
						Handler callbackHandler = (Handler) objectArray[1];
						Integer callbackEvent = (Integer) objectArray[2];
						String logTag = (String) objectArray[3];
						Bundle writeback = null;
						// Only NOTIFY_INTENT requests are handled; any other intent still gets a
						// reply below, carrying a null Bundle.
						if (intent != null && NOTIFY_INTENT.equals(intent.getAction())) {
							writeback = new Bundle();
							// Settings are handled in a fixed order: data path, roaming sound,
							// dialog, roaming, menu, then mobile data. The dialog has no need
							// check and no cache.
							boolean needDataPathUpdate = false;
							try {
								needDataPathUpdate = callback.needDataPathUpdate();
							} catch (Throwable ignore) {
							}
							if (needDataPathUpdate) {
								handleIntentInBackgroundHandler(intent, writeback, application, callback, callbackAnyCare, callbackSlotNphone, HTC_URI_PATH_DATA_PATH, cachedDataPath, logTag);
							}
							boolean needDataRoamingSoundUpdate = false;
							try {
								needDataRoamingSoundUpdate = callback.needDataRoamingSoundUpdate();
							} catch (Throwable ignore) {
							}
							if (needDataRoamingSoundUpdate) {
								handleIntentInBackgroundHandler(intent, writeback, application, callback, callbackAnyCare, callbackSlotNphone, HTC_URI_PATH_DATA_ROAMING_SOUND, cachedDataRoamingSound, logTag);
							}
							handleIntentInBackgroundHandler(intent, writeback, application, callback, callbackAnyCare, callbackSlotNphone, HTC_URI_PATH_DATA_DIALOG, null, logTag);
							boolean needDataRoamingUpdate = false;
							try {
								needDataRoamingUpdate = callback.needDataRoamingUpdate();
							} catch (Throwable ignore) {
							}
							if (needDataRoamingUpdate) {
								handleIntentInBackgroundHandler(intent, writeback, application, callback, callbackAnyCare, callbackSlotNphone, HTC_URI_PATH_DATA_ROAMING, cachedDataRoaming, logTag);
							}
							boolean needMobileDataMenuUpdate = false;
							try {
								needMobileDataMenuUpdate = callback.needMobileDataMenuUpdate();
							} catch (Throwable ignore) {
							}
							if (needMobileDataMenuUpdate) {
								handleIntentInBackgroundHandler(intent, writeback, application, callback, callbackAnyCare, callbackSlotNphone, HTC_URI_PATH_MOBILE_DATA_MENU, cachedMobileDataMenu, logTag);
							}
							boolean needMobileDataUpdate = false;
							try {
								needMobileDataUpdate = callback.needMobileDataUpdate();
							} catch (Throwable ignore) {
							}
							if (needMobileDataUpdate) {
								handleIntentInBackgroundHandler(intent, writeback, application, callback, callbackAnyCare, callbackSlotNphone, HTC_URI_PATH_MOBILE_DATA, cachedMobileData, logTag);
							}
						}
						// The reply lets the sender decrement its count of outstanding requests
						// and, for WidgetHelper, save the returned cache text.
						if (callbackHandler != null && callbackEvent != null) {
							try {
								Message message = callbackHandler.obtainMessage(callbackEvent.intValue(), msg.arg1, msg.arg2, writeback);
								callbackHandler.sendMessage(message);
							} catch (Throwable e) {
							}
						}
					}
				}
			};

			// initialize the thread content
			Object[] objectArray = new Object[6];
			objectArray[0] = application;
			objectArray[1] = callback;
			objectArray[2] = callbackAnyCare;
			objectArray[3] = callbackSlotNphone;
			objectArray[4] = preferenceFile;
			objectArray[5] = debugTag;
			rst.sendMessage(rst.obtainMessage(0, objectArray));
		} while (false);
		return rst;
	}
	
	/**
	 * A query names every setting with the same selection text and sets no action type or time, so
	 * each wanted setting is read and reported even when its cache is fresh. The data-path extra
	 * is present, but its value is null.
	 */
	private static Intent createQueryIntentForBackgroundHandler(Context application, Selection slotNphone, String logTag) {
		// construct query command
		Intent intent = new Intent(NOTIFY_INTENT);
		intent.setPackage(application.getPackageName());
		intent.putExtra(HTC_URI_PATH_MOBILE_DATA, Selection.fillIntoString(slotNphone));
		intent.putExtra(HTC_URI_PATH_MOBILE_DATA_MENU, Selection.fillIntoString(slotNphone));
		intent.putExtra(HTC_URI_PATH_DATA_ROAMING, Selection.fillIntoString(slotNphone));
		intent.putExtra(HTC_URI_PATH_DATA_ROAMING_SOUND, Selection.fillIntoString(slotNphone));
		intent.putExtra(HTC_URI_PATH_DATA_PATH, (String) null);
		if (logTag != null) {
			intent.putExtra(HTC_NOTIFY_LOG_TAG, logTag);
		}
		return intent;
	}
	
	/**
	 * A setup intent names one setting both in the type extra and as its own key. It optionally
	 * carries the preferred value and privilege, and is stamped with elapsedRealtime.
	 */
	private static Intent createSetupIntentForBackgroundHandler(Context application, Selection slotNphone, String type, Parcelable status, String privilege, String logTag) {
		// construct setup command
		Intent intent = new Intent(NOTIFY_INTENT);
		intent.setPackage(application.getPackageName());
		intent.putExtra(HTC_NOTIFY_ACTION_TYPE, type);
		intent.putExtra(type, Selection.fillIntoString(slotNphone));
		if (status != null) {
			intent.putExtra(HTC_NOTIFY_ACTION_PREFER, status);
		}
		if (privilege != null) {
			intent.putExtra(HTC_COLUMN_PRIVILEGE, privilege);
		}
		if (logTag != null) {
			intent.putExtra(HTC_NOTIFY_LOG_TAG, logTag);
		}
		intent.putExtra(HTC_NOTIFY_INTENT_TIME, SystemClock.elapsedRealtime());
		return intent;		
	}
	
	/**
	 * Handles the one setting named by action. It acts when the intent has an extra for action and
	 * either has no action type (a notification or query) or has a type equal to action.
	 * Notifications refresh the value, update the cache and call the callback. Setup requests
	 * write the preferred value, or toggle the current one when none was given.
	 */
	private static void handleIntentInBackgroundHandler(Intent intent, Bundle writeback, Context application, ThreadCallback callback, boolean callbackAnyCare, Selection callbackSlotNphone, String action, LinkedList<CachedSetting> previousData, String logTag) {
		Long requestLineTime = null;
		if (intent.hasExtra(HTC_NOTIFY_INTENT_TIME)) {
			// A zero or negative time counts as no time, which forces a refresh.
			long timeStamp = intent.getLongExtra(HTC_NOTIFY_INTENT_TIME, 0);
			if (timeStamp > 0) {
				requestLineTime = timeStamp;
			}
		}
		// analyze arguments
		String requestActionField = intent.getStringExtra(HTC_NOTIFY_ACTION_TYPE);
		boolean requestHasAction = false;
		// For a notification, the text under this key is the selection that changed; a query uses
		// it to name the selection to read.
		if (intent.hasExtra(action)) {
			if (requestActionField == null) {
				requestHasAction = true;
			} else {
				requestHasAction = TextUtils.equals(requestActionField, action);
			}
		}
		if (requestHasAction) {
			// get the origin information
			String slotNphoneString = intent.getStringExtra(action);
			// A missing extra text yields a null selection, which equals an all-null one.
			Selection slotNphone = Selection.constructFromString(slotNphoneString, null);
			// - request for update callback
			// - request for adjust value
			CachedSetting updateStatus = null;
			Throwable issue = null;
			boolean requestHasUpdate = false;
			if (requestActionField == null) {
				Boolean all = null;
				Selection querySlotNphone = null;
				// Chooses which selection to refresh. With callbackAnyCare false, as WidgetHelper
				// passes, it follows the intent's selection. Otherwise it uses the helper's own
				// selection when the intent names none or the same one, and skips intents about
				// other selections.
				if (!callbackAnyCare) {
					all = true;
					querySlotNphone = slotNphone;
				} else if (slotNphone == null || slotNphone.isNull()) {
					all = false;
					querySlotNphone = callbackSlotNphone;
				} else if (Selection.equals(slotNphone, callbackSlotNphone)) {
					all = false;
					querySlotNphone = callbackSlotNphone;
				}
				
				if (all != null) {
					// all only marks that a selection was chosen; the staleness check may still
					// return null and skip the refresh.
					updateStatus = CachedSetting.isUpdateCacheRequired(previousData, querySlotNphone, requestLineTime);
				}
				if (updateStatus != null) {
					requestHasUpdate = true;
					try {
						if (HTC_URI_PATH_MOBILE_DATA.equals(action)) {
							Setting current = getMobileData(application, querySlotNphone);
							updateStatus.setting = current;
							if (current != null) {
								// The callback gets a copy, so changes it makes do not reach the
								// object now held in the cache.
								callback.updateMobileData(application, querySlotNphone, new Setting(current));
							}
						} else if (HTC_URI_PATH_MOBILE_DATA_MENU.equals(action)) {
							Menu current = getMobileDataMenu(application, querySlotNphone);
							updateStatus.setting = current;
							if (current != null) {
								callback.updateMobileDataMenu(application, querySlotNphone, current);
							}
						} else if (HTC_URI_PATH_DATA_ROAMING.equals(action)) {
							DataRoamingSetting current = getDataRoaming(application, querySlotNphone);
							updateStatus.setting = current;
							if (current != null) {
								callback.updateDataRoaming(application, querySlotNphone, new DataRoamingSetting(current));
							}
						} else if (HTC_URI_PATH_DATA_ROAMING_SOUND.equals(action)) {
							Setting current = getDataRoamingSound(application, querySlotNphone);
							updateStatus.setting = current;
							if (current != null) {
								callback.updateDataRoamingSound(application, querySlotNphone, new Setting(current));
							}
						} else if (HTC_URI_PATH_DATA_PATH.equals(action)) {
							Selection current = getDataPath(application);
							updateStatus.setting = current;
							if (current != null) {
								callback.updateDataPath(application, current);
							}
						} else if (HTC_URI_PATH_DATA_DIALOG.equals(action)) {
							callback.updateDialogDisplay(application, querySlotNphone, null);
						}
					} catch (Throwable reason) {
						issue = reason;
					}
				}
			} else if (TextUtils.equals(requestActionField, HTC_URI_PATH_MOBILE_DATA)) {
				requestHasUpdate = true;
				// process set mobile data
				Setting prefer = (Setting) intent.getParcelableExtra(HTC_NOTIFY_ACTION_PREFER);
				// With no preferred value, the request toggles: the cached value is used in
				// preference to a live read, then invertUi flips it. A grayed, hidden or unknown
				// value leaves prefer null, so nothing is written.
				if (prefer == null) {
					prefer = (Setting) CachedSetting.findCachedStatus(previousData, slotNphone, Setting.class);
					if (prefer == null) {
						try {
							prefer = getMobileData(application, slotNphone);
						} catch (Throwable ignore) {
						}
						if (HTC_DEBUG_DEVELOPMENT || runtimeDebugOn()) {
							StringBuilder sb = new StringBuilder();
							if (logTag != null) {
								sb.append(logTag);
							}
							sb.append("invert runtime ");
							sb.append(logValue(requestActionField, slotNphone, prefer));
							Log.w(LOG_TAG, sb.toString(), issue);
						}
					}
					prefer = Setting.invertUi(prefer);
				}
				if (prefer != null) {
					String privilege = intent.getStringExtra(HTC_COLUMN_PRIVILEGE);
					try {
						setMobileData(application, slotNphone, prefer, privilege);
					} catch (Throwable reason) {
						issue = reason;
					}
				}
			} else if (TextUtils.equals(requestActionField, HTC_URI_PATH_DATA_ROAMING)) {
				requestHasUpdate = true;
				// process set data roaming
				DataRoamingSetting prefer = (DataRoamingSetting) intent.getParcelableExtra(HTC_NOTIFY_ACTION_PREFER);
				if (prefer == null) {
					prefer = (DataRoamingSetting) CachedSetting.findCachedStatus(previousData, slotNphone, DataRoamingSetting.class);
					if (prefer == null) {
						try {
							prefer = getDataRoaming(application, slotNphone);
						} catch (Throwable ignore) {
						}
						if (HTC_DEBUG_DEVELOPMENT || runtimeDebugOn()) {
							StringBuilder sb = new StringBuilder();
							if (logTag != null) {
								sb.append(logTag);
							}
							sb.append("invert runtime ");
							sb.append(logValue(requestActionField, slotNphone, prefer));
							Log.w(LOG_TAG, sb.toString(), issue);
						}
					}
					prefer = DataRoamingSetting.invertUi(prefer);
				}
				if (prefer != null) {
					String privilege = intent.getStringExtra(HTC_COLUMN_PRIVILEGE);
					try {
						setDataRoaming(application, slotNphone, prefer, privilege);
					} catch (Throwable reason) {
						issue = reason;
					}
				}
			} else if (TextUtils.equals(requestActionField, HTC_URI_PATH_DATA_ROAMING_SOUND)) {
				requestHasUpdate = true;
				// process set data roaming sound
				Setting prefer = (Setting) intent.getParcelableExtra(HTC_NOTIFY_ACTION_PREFER);
				if (prefer == null) {
					prefer = (Setting) CachedSetting.findCachedStatus(previousData, slotNphone, Setting.class);
					if (prefer == null) {
						try {
							prefer = getDataRoamingSound(application, slotNphone);
						} catch (Throwable ignore) {
						}
						if (HTC_DEBUG_DEVELOPMENT || runtimeDebugOn()) {
							StringBuilder sb = new StringBuilder();
							if (logTag != null) {
								sb.append(logTag);
							}
							sb.append("invert runtime ");
							sb.append(logValue(requestActionField, slotNphone, prefer));
							Log.w(LOG_TAG, sb.toString(), issue);
						}
					}
					prefer = Setting.invertUi(prefer);
				}
				if (prefer != null) {
					String privilege = intent.getStringExtra(HTC_COLUMN_PRIVILEGE);
					try {
						setDataRoamingSound(application, slotNphone, prefer, privilege);
					} catch (Throwable reason) {
						issue = reason;
					}
				}
			} else if (TextUtils.equals(requestActionField, HTC_URI_PATH_DATA_PATH)) {
				requestHasUpdate = true;
				// process set data path
				Selection prefer = (Selection) intent.getParcelableExtra(HTC_NOTIFY_ACTION_PREFER);
				// The data path has no toggle, so without a preferred value nothing is written.
				if (prefer != null) {
					intent.getStringExtra(HTC_COLUMN_PRIVILEGE);
					try {
						setDataPath(application, slotNphone);
					} catch (Throwable reason) {
						issue = reason;
					}
				}
			}
			
			if (requestHasUpdate) {
				if (issue != null && (HTC_DEBUG_DEVELOPMENT || runtimeDebugOn())) {
					StringBuilder sb = new StringBuilder();
					if (logTag != null) {
						sb.append(logTag);
					}
					sb.append("fail when ");
					sb.append(requestActionField == null ? "notify " : "set ");
					sb.append(logValue(action, slotNphone, null));
					Log.d(LOG_TAG, sb.toString(), issue);
				}
				// Only notifications create updateStatus, so setup requests leave the cache
				// unchanged.
				if (updateStatus != null && updateStatus.setting != null) {
					String holder = CachedSetting.updateCachedStatus(previousData, updateStatus);
					if (holder != null) {
						if (writeback != null) {
							// The serialised list goes back to the sender under the setting's key,
							// together with the log tag once per Bundle.
							writeback.putString(action, holder);
							if (!writeback.containsKey(HTC_NOTIFY_LOG_TAG)) {
								writeback.putString(HTC_NOTIFY_LOG_TAG, logTag);
							}
						}
						if (HTC_DEBUG_DEVELOPMENT || runtimeDebugOn()) {
							StringBuilder sb = new StringBuilder();
							if (logTag != null) {
								sb.append(logTag);
							}
							sb.append("cache");
							CachedSetting.logCacheUpdate(sb.toString(), action, holder);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Formats "tag [selection] value" for logs, with the value encoded as in the cache and an
	 * unknown type shown as "...". With neither tag nor selection, the result is empty.
	 */
	private static String logValue(String tag, Selection slotNphone, Object object) {
		StringBuilder sb = new StringBuilder();
		if (tag != null) {
			sb.append(tag);
		}
		if (slotNphone != null) {
			if (tag != null) {
				sb.append(' ');
			}
			sb.append('[');
			sb.append(Selection.fillIntoString(slotNphone));
			sb.append(']');
		}
		if (sb.length() > 0) {
			sb.append(' ');
			if (object != null) {
				if (object instanceof Setting) {
					CharArrayWriter writer = new CharArrayWriter();
					Setting.fillIntoWriter(writer, (Setting) object);
					sb.append(writer.toString());
				} else if (object instanceof DataRoamingSetting) {
					CharArrayWriter writer = new CharArrayWriter();
					DataRoamingSetting.fillIntoWriter(writer, (DataRoamingSetting) object);
					sb.append(writer.toString());
				} else if (object instanceof Menu) {
					((Menu)object).logToStringBuilder(sb);
				} else if (object instanceof Long) {
					sb.append(((Long)object).toString());
				} else if (object instanceof String) {
					sb.append((String)object);
				} else {
					sb.append("...");
				}
			} else {
				sb.append((Object)null);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Appends prefix, VERSION and suffix to sb, or to a new builder, and returns the builder's
	 * whole text.
	 */
	private static String logAddVersion(StringBuilder sb, String prefix, String suffix) {
			StringBuilder container = sb;
			if (container == null) {
				container = new StringBuilder();
			}
			if (prefix != null) {
				container.append(prefix);
			}
			container.append(VERSION);
			if (suffix != null) {
				container.append(suffix);
			}
			return container.toString();
	}

	/**
	 * Drives the background handler from a thread that has a Looper, such as an activity's main
	 * thread. The first request creates a HandlerThread and a receiver for NOTIFY_INTENT.
	 * receivedIntents counts requests still waiting for their EVENT_END_INTENT reply; once onPause
	 * or destroy has set stopReceiveIntents, the thread and receiver are torn down when that count
	 * reaches zero.
	 */
	public static class NonWidgetHelper extends Handler {
		private Context application;
		private String privilege;
		private Selection slotNphone;
		private ThreadCallback threadCallback;
		/**
		 * Requests posted to the background handler whose replies have not yet arrived; it is only
		 * touched on this handler's thread.
		 */
		private int receivedIntents;
		/**
		 * Set by pause or destroy. While it is set, new broadcasts are dropped, and the last reply
		 * finishes the thread.
		 */
		private boolean stopReceiveIntents;
		/**
		 * Set by destroy; after that, the public methods do nothing.
		 */
		private boolean beenDestroyed;
		private HandlerThread thread;
		private Handler threadHandler;
		private BroadcastReceiver intentReceiver;

		/**
		 * Message codes for this handler. The background handler treats every message after its
		 * first as a request, so these codes matter only on this side.
		 */
		private static final int EVENT_INIT = 1;
		private static final int EVENT_NEW_INTENT = 2;
		private static final int EVENT_END_INTENT = 3;
		private static final int EVENT_RX_BROADCAST_INTENT = 4;
		private static final int EVENT_FORCE_UPDATE = 5;
		private static final int EVENT_ON_RESUME = 6;
		private static final int EVENT_ON_PAUSE = 7;
		private static final int EVENT_ON_DESTROY = 8;
		
		/**
		 * The init message is queued rather than handled here, so the thread starts on a later
		 * turn of this looper.
		 */
		public NonWidgetHelper(Context application, String privilege, Selection slotNphone, ThreadCallback threadCallback) {
			this.application = application;
			this.privilege = privilege;
			this.slotNphone = slotNphone;
			this.threadCallback = threadCallback;
			sendEmptyMessage(EVENT_INIT);
		}
		
		/**
		 * Queued and run on the background thread; a null preference toggles the current value.
		 */
		public void setMobileData(Setting preference) {
			// request modify mobile data
			if (!beenDestroyed) {
				sendMessage(obtainMessage(EVENT_NEW_INTENT, createSetupIntentForBackgroundHandler(application, slotNphone, HTC_URI_PATH_MOBILE_DATA, preference, privilege, appendLogTag(null, "a."))));
			}
		}
		
		public void forceCallbackUpdate() {
			// request full status update
			if (!beenDestroyed) {
				sendEmptyMessage(EVENT_FORCE_UPDATE);
			}
		}
		
		public void setDataRoaming(DataRoamingSetting preference) {
			// request modify data roaming
			if (!beenDestroyed) {
				sendMessage(obtainMessage(EVENT_NEW_INTENT, createSetupIntentForBackgroundHandler(application, slotNphone, HTC_URI_PATH_DATA_ROAMING, preference, privilege, appendLogTag(null, "b."))));
			}
		}
		
		public void setDataRoamingSound(Setting preference) {
			// request modify data roaming sound
			if (!beenDestroyed) {
				sendMessage(obtainMessage(EVENT_NEW_INTENT, createSetupIntentForBackgroundHandler(application, slotNphone, HTC_URI_PATH_DATA_ROAMING_SOUND, preference, privilege, appendLogTag(null, "c."))));
			}
		}
		
		public void onResume() {
			// notify for prepare background resource
			if (!beenDestroyed) {
				sendEmptyMessage(EVENT_ON_RESUME);
			}
		}
		
		public void onPause() {
			// notify for release background resource
			if (!beenDestroyed) {
				sendEmptyMessage(EVENT_ON_PAUSE);
			}
		}
		
		/**
		 * The flag is set after the message is queued, so this final message still goes out while
		 * any later calls are ignored.
		 */
		public void destroy() {
			// notify for final destroy
			if (!beenDestroyed) {
				sendEmptyMessage(EVENT_ON_DESTROY);
				beenDestroyed = true;
			}
		}
		
		@Override
		public void handleMessage(Message msg) {
			Throwable issue = null;
			StringBuilder sb = null;
			boolean process = true;

			// The switch sits in a single-pass loop. The default case's continue jumps to the loop
			// test and leaves, so unknown codes are ignored.
			do {
				if (process) {
					process = false;
					switch (msg.what) {
					default:
						continue;
					case EVENT_INIT:
						// initialize the background thread
						createThread();
						{
							// query intent
							Intent intent = createQueryIntentForBackgroundHandler(application, slotNphone, appendLogTag(null, "d."));
							// keep reference of launching intents
							receivedIntents = notifyThread(msg.what, msg.arg1, msg.arg2, intent);
						}
						break;
					case EVENT_NEW_INTENT:
						// process new intent
						createThread();
						{
							// already packaged intent
							Intent intent = (Intent) msg.obj;
							// keep reference of launching intents
							receivedIntents = notifyThread(msg.what, msg.arg1, msg.arg2, intent);
						}
						break;
					case EVENT_END_INTENT:
						// intent processed
						receivedIntents--;
						// The thread is finished only after pause or destroy; while the helper is
						// active, it keeps running between requests.
						if (stopReceiveIntents && receivedIntents <= 0) {
							finishThread();
						}
						break;
					case EVENT_RX_BROADCAST_INTENT:
						// Broadcasts arrive on the background thread through the receiver and are
						// bounced here, so all counting stays on this one thread.
						if (!stopReceiveIntents) {
							// already packaged intent
							Intent intent = null;
							if (msg.obj != null && msg.obj instanceof Intent) {
								intent = (Intent) msg.obj;
								// debug preprocess
								String logTag = appendLogTag(null, "e.");
								intent.putExtra(HTC_NOTIFY_LOG_TAG, logTag);
							}
							// keep reference of launching intents
							receivedIntents = notifyThread(msg.what, msg.arg1, msg.arg2, intent);
						}
						break;
					case EVENT_FORCE_UPDATE:
					case EVENT_ON_RESUME:
						// Clearing the flag keeps a running thread alive when resume follows pause
						// before the last reply has arrived.
						stopReceiveIntents = false;
						// A forced update always sends a query; a resume sends one only when it
						// created the thread.
						if (createThread() || msg.what == EVENT_FORCE_UPDATE) {
							String prefix = (msg.what == EVENT_FORCE_UPDATE ? "f." : "g.");
							String logTag = appendLogTag(null, prefix);
							Intent intent = createQueryIntentForBackgroundHandler(application, slotNphone, logTag);
							receivedIntents = notifyThread(msg.what, msg.arg1, msg.arg2, intent);
						}
						break;
					case EVENT_ON_PAUSE:
					case EVENT_ON_DESTROY:
						stopReceiveIntents = true;
						// With requests still pending, the last EVENT_END_INTENT reply finishes
						// the thread instead.
						if (receivedIntents <= 0) {
							finishThread();
						}
						break;
					}
				}
			} while (false);

			if (sb != null) {
				Log.d(LOG_TAG, sb.toString(), issue);
			}
		}
		
		/**
		 * Log prefix "[xxx.postfix] " built from the low 12 bits of the identity hash. Example:
		 * hash 0x1234abcd with postfix "a." gives "[bcd.a.] ".
		 */
		private String appendLogTag(StringBuilder sb, String postfix) {
			StringBuilder container = new StringBuilder();
			container.append('[');
			int hash = System.identityHashCode(this);
			hash &= 0x000fff;
			container.append(Integer.toHexString(hash));
			container.append('.');
			if (postfix != null) {
				container.append(postfix);
			}
			container.append("] ");
			if (sb != null) {
				sb.append(container.toString());
			}
			return container.toString();
		}
		
		/**
		 * Returns true only when it created a new thread; an existing thread is reused. The
		 * receiver is registered with threadHandler as its scheduler, so it must come after that
		 * handler exists.
		 */
		private boolean createThread() {
			boolean rst = false;
			do {
				if (thread != null) {
					break;
				}
				
				// create HandlerThread
				StringBuilder sb = new StringBuilder();
				sb.append(getClass().getSimpleName());
				thread = new HandlerThread(sb.toString(), android.os.Process.THREAD_PRIORITY_BACKGROUND);
				// The background handler is created next with callbackAnyCare true and this
				// helper's selection, so it skips notifications about other selections; with no
				// preference file, its caches live only in memory.
				thread.start();
				// create thread message handler
				threadHandler = createBackgroundHandler(application, thread.getLooper(), null, threadCallback, true, slotNphone, null);
				// register intent receiver for broadcast
				intentReceiver = new BroadcastReceiver() {
					@Override
					public void onReceive(Context context, Intent intent) {
						// re-send broadcast intent into the message handler 
						sendMessage(obtainMessage(EVENT_RX_BROADCAST_INTENT, intent));
					}
				};
				try {
					// register for notify intents
					application.registerReceiver(intentReceiver, new IntentFilter(NOTIFY_INTENT), INTENT_PERMISSION, threadHandler);
				} catch (Throwable ignore) {
				}
				rst = true;
			} while (false);
			return rst;
		}
		
		/**
		 * Wraps obj with this handler and EVENT_END_INTENT so the background handler replies here.
		 * Returns receivedIntents plus one when the message was queued, or the count unchanged
		 * when sending failed, for example after the thread was finished.
		 */
		private int notifyThread(int what, int arg1, int arg2, Object obj) {
			int intentCount = receivedIntents;
			Object[] objectArray = new Object[4];
			objectArray[0] = obj;
			objectArray[1] = this;
			objectArray[2] = EVENT_END_INTENT;
			objectArray[3] = null; //no log tag
			try {
				Message message = threadHandler.obtainMessage(what, arg1, arg2, objectArray);
				threadHandler.sendMessage(message);
				intentCount++;
			} catch (Throwable ignore) {
			}
			return intentCount;
		}
		
		/**
		 * Unregisters first so that no broadcast reaches a handler that is shutting down, then
		 * quits the thread.
		 */
		private void finishThread() {
			do {
				if (thread == null) {
					break;
				}
				
				// unregister the intent receiver
				try {
					application.unregisterReceiver(intentReceiver);
				} catch (Throwable ignore) {
				}
				intentReceiver = null;
				threadHandler = null;
				// destroy HandlerThread
				destroyThread(thread);
				thread = null;
			} while (false);
		}
	}

	/**
	 * Service that applies widget requests on a background thread. The static forceToggle* methods
	 * start it with a setup intent and immediately return a preview of the expected value.
	 * onStartCommand forwards each intent; replies carry updated cache text, which is saved to
	 * shared preferences, and the service stops itself once the last outstanding intent has been
	 * answered. A subclass supplies its ThreadCallback class through getCallbackClass.
	 */
	public static class WidgetHelper extends Service {
		private Context context;
		private HandlerThread thread;
		/** Handler of the background thread */
		private Handler threadHandler;
		/** Handler of the service's own thread */
		private Handler mainHandler;
		private int receivedIntents;
		private boolean stopReceiveIntents;
		/**
		 * One file, named after WidgetHelper itself whatever subclass runs, shared by the service
		 * and by the static preview readers.
		 */
		private static final String SHARED_PREFERENCE_FILE = WidgetHelper.class.getSimpleName();
		
		private static final int EVENT_INIT = 1;
		private static final int EVENT_NEW_INTENT = 2;
		private static final int EVENT_END_INTENT = 3;

		/*virtual*/ public Class getCallbackClass() {
			// Must be overridden to return a ThreadCallback subclass with a public no-argument
			// constructor; creating the callback fails and is logged otherwise.
			return null;
		}
		
		/**
		 * Starts the service with a setup request and returns a value the UI can show at once: the
		 * given preference, or else the stored cached value inverted. The result is null when
		 * there is no cache or the control is grayed or hidden. The real write happens later,
		 * inside the service.
		 */
		public static final Setting forceToggleMobileData(Context application, Selection slotNphone, Setting preference, Class clazz) {
			String logTag = "A.";
			activeService(application, clazz, createSetupIntentForBackgroundHandler(application, slotNphone, HTC_URI_PATH_MOBILE_DATA, preference, null, logTag));
			Setting rst = preference;
			if (rst == null) {
				rst = Setting.invertUi((Setting) findCachedStatus(application, HTC_URI_PATH_MOBILE_DATA, slotNphone, Setting.class, logTag));
				logTogglePreview(HTC_URI_PATH_MOBILE_DATA, rst);
			}
			return rst;
		}
		
		public static final DataRoamingSetting forceToggleDataRoaming(Context application, Selection slotNphone, DataRoamingSetting preference, Class clazz) {
			String logTag = "B.";
			activeService(application, clazz, createSetupIntentForBackgroundHandler(application, slotNphone, HTC_URI_PATH_DATA_ROAMING, preference, null, logTag));
			DataRoamingSetting rst = preference;
			if (rst == null) {
				rst = DataRoamingSetting.invertUi((DataRoamingSetting) findCachedStatus(application, HTC_URI_PATH_DATA_ROAMING, slotNphone, DataRoamingSetting.class, logTag));
				logTogglePreview(HTC_URI_PATH_DATA_ROAMING, rst);
			}
			return rst;
		}
		
		public static final Setting forceToggleDataRoamingSound(Context application, Selection slotNphone, Setting preference, Class clazz) {
			String logTag = "C.";
			activeService(application, clazz, createSetupIntentForBackgroundHandler(application, slotNphone, HTC_URI_PATH_DATA_ROAMING_SOUND, preference, null, logTag));
			Setting rst = preference;
			if (rst == null) {
				rst = Setting.invertUi((Setting) findCachedStatus(application, HTC_URI_PATH_DATA_ROAMING_SOUND, slotNphone, Setting.class, logTag));
				logTogglePreview(HTC_URI_PATH_DATA_ROAMING_SOUND, rst);
			}
			return rst;
		}

		/**
		 * Returns the startService error, or null when the service was started.
		 */
		public static final Throwable forceCallbackUpdate(Context application, Selection slotNphone, Class clazz) {
			return activeService(application, clazz, createQueryIntentForBackgroundHandler(application, slotNphone, "D."));
		}
		
		@Override
		public IBinder onBind(Intent intent) {
			// not support
			return null;
		}

		@Override
		public void onCreate() {
			super.onCreate();
			init(getApplicationContext());
		}
		
		@Override
		public int onStartCommand(Intent intent, int flags, int startId) {
			// Counting happens on the main thread before the hand-off, so the service cannot stop
			// while this intent is still pending.
			if (!stopReceiveIntents) {
				// forward intent to the main handler
				receivedIntents++;
				mainHandler.sendMessage(mainHandler.obtainMessage(EVENT_NEW_INTENT, startId, flags, intent));
			} else {
				// resend the intent if it arrives after the service began stopping
				StringBuilder sb = new StringBuilder();
				String debugTag = (intent!=null?intent.getStringExtra(HTC_NOTIFY_LOG_TAG):null);
				appendLogTag(sb, debugTag);
				sb.append("resend ");
				sb.append(startId);
				if (intent != null) {
					sb.append(':');
					sb.append(intent.getAction());
				}
				Throwable issue = null;
				do {
					try {
						// Stopping for this startId and then starting again re-issues the intent,
						// so it is not lost while this instance shuts down.
						stopSelfResult(startId);
					} catch (Throwable reason) {
						issue = reason;
					}
					if (issue != null) {
						sb.append(" stop-fail");
					}
					Throwable reason = activeService(context, null, intent);
					if (reason != null) {
						sb.append(" resend-fail");
					}
					if (issue == null) {
						issue = reason;
					}
				} while (false);
				Log.d(LOG_TAG, sb.toString(), issue);
			}
			// do not restart the service if it is killed
			return START_NOT_STICKY;
		}

		@Override
		public void onDestroy() {
			// stop the background thread
			destroyThread(thread);
			thread = null;
			super.onDestroy();
		}
		
		private String appendLogTag(StringBuilder sb, String postfix) {
			StringBuilder container = new StringBuilder();
			container.append('[');
			int hash = System.identityHashCode(this);
			hash &= 0x000fff;
			container.append(Integer.toHexString(hash));
			container.append('.');
			if (postfix != null) {
				container.append(postfix);
			}
			container.append("] ");
			if (sb != null) {
				sb.append(container.toString());
			}
			return container.toString();
		}
		
		/**
		 * mainHandler binds to the service's main looper. Its init message creates the background
		 * thread and callback before any queued EVENT_NEW_INTENT, because onStartCommand runs
		 * after onCreate.
		 */
		private void init(Context application) {
			context = application;
			mainHandler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					Throwable issue = null;
					StringBuilder sb = null;
					boolean process = true;
					Object[] objectArray;
					
					do {
						if (process) {
							process = false;
							switch (msg.what) {
							default:
								continue;
							case EVENT_INIT:
								objectArray = (Object[]) msg.obj;
								String tag = (String) objectArray[0];
								Context context = (Context) objectArray[1];
								thread = new HandlerThread(tag, android.os.Process.THREAD_PRIORITY_BACKGROUND);
								thread.start();
								{
									ThreadCallback cbObject = null;
									try {
										cbObject = (ThreadCallback) getCallbackClass().newInstance();
									} catch (Throwable reason) {
										StringBuilder sb2 = new StringBuilder();
										appendLogTag(sb2, null);
										logAddVersion(sb2, null, " Given class incompatible");
										Log.e(LOG_TAG, sb2.toString(), reason);
									}
									// callbackAnyCare false and the preference file mean every
									// selection is followed and the caches persist across service
									// instances.
									threadHandler = createBackgroundHandler(context, thread.getLooper(), SHARED_PREFERENCE_FILE, cbObject, false, null, appendLogTag(null, null));
								}
								break;
							case EVENT_NEW_INTENT:
								objectArray = new Object[4];
								objectArray[0] = msg.obj;
								objectArray[1] = mainHandler;
								objectArray[2] = EVENT_END_INTENT;
								String requestDebugTag = null;
								if (msg.obj != null && msg.obj instanceof Intent) {
									requestDebugTag = ((Intent)msg.obj).getStringExtra(HTC_NOTIFY_LOG_TAG);
								}
								// Prefixes the request's own log tag with this instance's tag
								// before passing it to the background handler.
								objectArray[3] = appendLogTag(null, requestDebugTag);
								threadHandler.sendMessage(threadHandler.obtainMessage(msg.what, msg.arg1, msg.arg2, objectArray));
								break;
							case EVENT_END_INTENT:
								// Saved before the count drops, so the file is updated before the
								// service may stop.
								handleCacheWriteback(msg.obj);
								if (runtimeDebugOn()) {
									sb = new StringBuilder();
									appendLogTag(sb, null);
									sb.append("stopping service ");
									sb.append(receivedIntents);
								}
								// Ignores replies when no intent is counted. The last reply stops
								// intake and stops the service; any intent arriving after that
								// takes the resend path in onStartCommand.
								if (receivedIntents > 0) {
									receivedIntents--;
									if (receivedIntents <= 0) {
										stopReceiveIntents = true;
										if (runtimeDebugOn()) {
											sb.append(" done");
										}
										try {
											stopSelf();
										} catch (Throwable reason) {
											sb = new StringBuilder();
											appendLogTag(sb, null);
											sb.append("stop service");
											issue = reason;
										}
									}
								}
								break;
							}
						}
					} while (false);
					
					if (sb != null) {
						Log.d(LOG_TAG, sb.toString(), issue);
					}
				}
			};

			Object[] objectArray = new Object[2];
			objectArray[0] = getClass().getSimpleName();
			objectArray[1] = context;
			mainHandler.sendMessage(mainHandler.obtainMessage(EVENT_INIT, objectArray));
		}

		/**
		 * Saves only the mobile-data, roaming and roaming-sound text, so menu and data-path caches
		 * are not persisted. apply writes asynchronously.
		 */
		private void handleCacheWriteback(Object obj) {
			do {
				if (obj == null || !(obj instanceof Bundle)) {
					break;
				}
				Bundle source = (Bundle) obj;
				boolean hasMobileData = source.containsKey(HTC_URI_PATH_MOBILE_DATA);
				boolean hasDataRoaming = source.containsKey(HTC_URI_PATH_DATA_ROAMING);
				boolean hasDataRoamingSound = source.containsKey(HTC_URI_PATH_DATA_ROAMING_SOUND);
				if (!(hasMobileData || hasDataRoaming || hasDataRoamingSound)) {
					break;
				}

				try {
					SharedPreferences pref = context.getSharedPreferences(SHARED_PREFERENCE_FILE, Context.MODE_PRIVATE);
					if (pref != null) {
						SharedPreferences.Editor editor = pref.edit();
						if (editor != null) {
							// get all settings
							if (hasMobileData) {
								editor.putString(HTC_URI_PATH_MOBILE_DATA, source.getString(HTC_URI_PATH_MOBILE_DATA));
							}
							if (hasDataRoaming) {
								editor.putString(HTC_URI_PATH_DATA_ROAMING, source.getString(HTC_URI_PATH_DATA_ROAMING));
							}
							if (hasDataRoamingSound) {
								editor.putString(HTC_URI_PATH_DATA_ROAMING_SOUND, source.getString(HTC_URI_PATH_DATA_ROAMING_SOUND));
							}
							editor.apply();
						}
					}
				} catch (Throwable e) {
					StringBuilder sb3 = new StringBuilder();
					appendLogTag(sb3, null);
					sb3.append("Fail to update status");
					Log.w(LOG_TAG, sb3.toString(), e);
				}
			} while (false);
		}

		/**
		 * Reads the cache text for field from the shared file and returns the value for
		 * slotNphone, or null when it is missing, unreadable or of another class.
		 */
		private static Object findCachedStatus(Context context, String field, Selection slotNphone, Class classFilter, String logTag) {
			SharedPreferences shpref = null;
			try {
				shpref = context.getSharedPreferences(SHARED_PREFERENCE_FILE, Context.MODE_PRIVATE);
			} catch (Throwable e) {
				if (runtimeDebugOn()) {
					StringBuilder sb = new StringBuilder();
					if (logTag != null) {
						sb.append(logTag);
					}
					sb.append("Fail to load previous status");
					Log.d(LOG_TAG, sb.toString(), e);
				}
			}
			LinkedList<CachedSetting> cacheLine = CachedSetting.loadCachedStatus(shpref, field, classFilter, logTag);
			return CachedSetting.findCachedStatus(cacheLine, slotNphone, classFilter);
		}
		
		/**
		 * Logs the previewed value only when debug logging is on, encoding it as in the cache.
		 */
		private static void logTogglePreview(String action, Parcelable preview) {
			do {
				if (preview == null) {
					break;
				}
				if (HTC_DEBUG_DEVELOPMENT || runtimeDebugOn()) {
					StringBuilder sb = new StringBuilder();
					sb.append("preview ");
					sb.append(action);
					CharArrayWriter writer = new CharArrayWriter();
					if (preview instanceof Setting) {
						sb.append(": ");
						Setting.fillIntoWriter(writer, (Setting) preview);
						sb.append(writer.toString());
					} else if (preview instanceof DataRoamingSetting) {
						sb.append(": ");
						DataRoamingSetting.fillIntoWriter(writer, (DataRoamingSetting) preview);
						sb.append(writer.toString());
					} else if (preview instanceof Menu) {
						sb.append(": ");
						((Menu)preview).logToStringBuilder(sb);
					}
					Log.d(LOG_TAG, sb.toString());
				}
			} while (false);
		}
		
		/**
		 * Targets clazz when it is a WidgetHelper subclass; otherwise the intent is started as it
		 * is. A null component from startService is reported as a ClassNotFoundException.
		 */
		private static Throwable activeService(Context application, Class clazz, Intent intent) {
			Throwable rst = null;
			do {
				ComponentName serviceComName = null;
				if (clazz != null && WidgetHelper.class.isAssignableFrom(clazz)) {
					intent.setClassName(application, clazz.getName());
				}
				try {
					serviceComName = application.startService(intent);
				} catch (Throwable reason) {
					rst = reason;
				}
				if (serviceComName == null && rst == null) {
					rst = new ClassNotFoundException("No service existed");
				}
			} while (false);
			return rst;
		}
	}
}
