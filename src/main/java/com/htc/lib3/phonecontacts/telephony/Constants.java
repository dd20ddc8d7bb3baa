/*
 * Holds two telephony string constants: an extended SIM state change intent action and the network
 * state extra key.
 */
package com.htc.lib3.phonecontacts.telephony;

public class Constants {

    /** Intents for Telephony */
    public static class TelephonyIntent {

        public static final String ACTION_SIM_STATE_CHANGED_EXT = "com.htc.intent.action.SIM_STATE_CHANGED_EXT";

        public static final String EXTRA_NETWORK_STATE = "networkState";

    }
}
