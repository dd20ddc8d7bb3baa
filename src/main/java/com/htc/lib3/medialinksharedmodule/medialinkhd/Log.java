/*
 * Package-private helpers that join a caller's prefix to the message and write it to the platform
 * log at debug or error level, returning the platform's result.
 */
package com.htc.lib3.medialinksharedmodule.medialinkhd;

/**
 * Log of this package, written to the platform log under the DotMatrix tag.
 */
class Log {
    private static final String TAG = "DotMatrix";

    static int d(String prefix, String msg) {
        return android.util.Log.d(TAG, prefix + msg);
    }

    static int e(String prefix, String msg) {
        return android.util.Log.e(TAG, prefix + msg);
    }
}
