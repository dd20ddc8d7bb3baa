/*
 * Keeps test customization flags in one static map keyed "section/key" and hands out a reader
 * bound to the requested section; the reader type and the boolean are ignored. Entries stay
 * visible to every later reader until removed.
 */
package com.htc.wrap.com.htc.customization;

import java.util.HashMap;
import java.util.Map;

/**
 * Test stand-in for the phone's customization manager, which the app reads by reflection. A test
 * puts the flags it wants into FLAGS ("Dot_Matrix/support_cover_type", "System/region", ...).
 */
public class HtcWrapCustomizationManager {
    public static final int READER_TYPE_XML = 1;
    public static final Map<String, Object> FLAGS = new HashMap<String, Object>();

    public HtcWrapCustomizationReader getCustomizationReader(String name, int type, boolean safe) {
        return new HtcWrapCustomizationReader(name);
    }
}
