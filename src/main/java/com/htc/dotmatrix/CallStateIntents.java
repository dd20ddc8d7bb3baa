package com.htc.dotmatrix;

/**
 * String constants for call-state broadcasts and their extras. The class holds no state and has no
 * behaviour of its own.
 */
public class CallStateIntents {
  public static final String ACTION_PHONE_STATE_CHANGE 
                             = "htc.telephony.intent.action.PHONE_STATE_CHANGED";
  public static final String EXTRA_FOREGROUND_CALL_STATE = "fg_state";
  public static final String EXTRA_BACKGROUND_CALL_STATE = "bg_state"; 
  public static final String EXTRA_RINGING_CALL_STATE = "ring_state"; 
  public static final String EXTRA_CALL_STATE_VALUE_GSM = "GSM";
  public static final String EXTRA_CALL_STATE_VALUE_CDMA = "CDMA";
  public static final String EXTRA_CALL_STATE_VALUE_IMS = "IMS";
  public static final String EXTRA_CALL_STATE_VALUE_SIP = "SIP";
  public static final String EXTRA_CALL_STATE_VALUE_IDLE = "IDLE";
  
  /**
   * This action string differs from ACTION_PHONE_STATE_CHANGE by its "com." prefix, so an
   * IntentFilter for one never matches the other.
   */
  public class PreciseState {
    // Action for broadcasting phone state change.
    public static final String ACTION_CALL_STATE_CHANGED
            = "com.htc.telephony.intent.action.PHONE_STATE_CHANGED";
    // STATE value in extra
    public static final String EXTRA_KEY_STATE = "state";
    // DISPLAY_NAME value in extra
    public static final String EXTRA_KEY_DISPLAY_NAME = "display_name";
    // DISPLAY_NUMBER value in extra
    public static final String EXTRA_KEY_DISPLAY_NUMBER = "display_number";
    // PHOTO value in extra
    public static final String EXTRA_KEY_PHOTO = "photo";
    // INCOMING value in extra
    public static final String EXTRA_KEY_IS_INCOMING = "incoming";
    // MULTIPARTY value in extra
    public static final String EXTRA_KEY_IS_MULTI_PARTY = "is_multi_party";
    // START_TIME value in extra
    public static final String EXTRA_KEY_START_TIME = "start_time";
    // PHONE_SLOT value in extra
    public static final String EXTRA_KEY_PHONE_SLOT = "phone_slot";
    // NUMBER value in extra
    public static final String EXTRA_KEY_NUMBER = "number";

    // Ring info of the second phone in case of dual phone
    public static final String EXTRA_KEY_DUAL_PHONE_RING = "dual_phone_ring";
    public static final String EXTRA_KEY_DUAL_PHONE_RING_NUMBER = "dual_phone_ring_number";
    public static final String EXTRA_KEY_DUAL_PHONE_RING_SLOT = "dual_phone_ring_slot";

    // possible telephony state
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_HOLDING = 2;
    public static final int STATE_DIALING = 3;
    public static final int STATE_RINGING = 4;
  }
}
