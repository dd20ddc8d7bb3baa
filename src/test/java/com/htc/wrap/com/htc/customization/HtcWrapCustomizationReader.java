/*
 * Looks up section + "/" + key in HtcWrapCustomizationManager.FLAGS and falls back to the caller's
 * default when the key is absent or maps to null.
 */
package com.htc.wrap.com.htc.customization;

/** Test stand-in: reads the flags of one customization section from HtcWrapCustomizationManager.FLAGS. */
public class HtcWrapCustomizationReader {
    private final String mSection;

    HtcWrapCustomizationReader(String section) {
        mSection = section;
    }

    private Object read(String key, Object defValue) {
        Object value = HtcWrapCustomizationManager.FLAGS.get(mSection + "/" + key);
        return value == null ? defValue : value;
    }

    public int readInteger(String key, int defValue) {
        // The cast makes a flag stored with another type throw ClassCastException instead of
        // giving the default.
        return (Integer) read(key, defValue);
    }

    public boolean readBoolean(String key, boolean defValue) {
        return (Boolean) read(key, defValue);
    }
}
