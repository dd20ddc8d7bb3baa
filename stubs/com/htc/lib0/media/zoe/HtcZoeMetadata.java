/* Stand-in for the maker's Zoe metadata key table: it knows no keys, so every key is invalid. */
package com.htc.lib0.media.zoe;

public class HtcZoeMetadata {
    public static boolean isMetadataKeyValidForString(String key) {
        return false;
    }

    public static boolean isMetadataKeyValidForInt(String key) {
        return false;
    }

    public static boolean isKeyReadOnly(String key) {
        return false;
    }

    public static boolean isDataKeyValid(String key) {
        return false;
    }
}
