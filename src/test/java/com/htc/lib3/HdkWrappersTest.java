/*
 * These tests call the maker wrapper classes under Robolectric, where the platform classes those
 * wrappers target are absent, and check that each fails the way the wrapper defines. The power,
 * audio and ringtone wrappers throw HDKException. The media recorder helper checks its arguments
 * before any reflective call. The fingerprint wrapper reports zero sensors and throws from its
 * constructor. The CDMA wrapper is checked against a same-named class in the internal telephony
 * package, whose load counter shows that the call arrived.
 */
package com.htc.lib3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.media.RingtoneManager;

import com.htc.lib0.HDKLib0Util.HDKException;
import com.htc.lib3.android.os.HtcWrapPowerManager;
import com.htc.lib3.fingerprintapi.HtcFingerprint;
import com.htc.lib3.media.HtcAudioManager;
import com.htc.lib3.media.HtcMediaRecorderUtils;
import com.htc.lib3.media.HtcRingtoneManager;
import com.htc.lib3.phonecontacts.telephony.HtcCdmaModifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The maker's calls reach the maker's classes, and end in each wrapper's own exception where those are missing. */
@RunWith(RobolectricTestRunner.class)
public class HdkWrappersTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void hdkCallsFailWithHdkException() {
        // Each of these calls surfaces as HDKException rather than as a raw reflection error.
        assertThrows(HDKException.class, () -> new HtcWrapPowerManager(app).isActualScreenOn());
        assertThrows(HDKException.class, () -> HtcAudioManager.getDeviceVolume(
                (AudioManager) app.getSystemService(Context.AUDIO_SERVICE), AudioManager.STREAM_MUSIC, 0));
        assertThrows(HDKException.class, () -> HtcRingtoneManager.getActualDefaultRingtoneUri(
                new RingtoneManager(app), app, RingtoneManager.TYPE_RINGTONE, "ringtone"));
    }

    @Test
    public void zoeParametersAreCheckedBeforeAnyCall() {
        MediaRecorder recorder = new MediaRecorder();
        // Both setHtcParameter overloads reject these arguments with IllegalArgumentException
        // before touching the recorder. pauseEx has no such check and ends in
        // NoSuchMethodException.
        assertThrows(IllegalArgumentException.class, () -> HtcMediaRecorderUtils.setHtcParameter(recorder, "k", "v"));
        assertThrows(IllegalArgumentException.class, () -> HtcMediaRecorderUtils.setHtcParameter(recorder, "k", 1));
        assertThrows(NoSuchMethodException.class, () -> HtcMediaRecorderUtils.pauseEx(recorder));
    }

    @Test
    public void noFingerprintSensor() {
        // hasFingerprint reports 0, and constructing the wrapper throws a RuntimeException.
        assertEquals(0, HtcFingerprint.hasFingerprint());
        assertThrows(RuntimeException.class, () -> new HtcFingerprint(app));
    }

    @Test
    public void cdmaCallsReachTheHiddenClass() throws Exception {
        // isN11Number accepts the three-digit string and rejects the four-digit one.
        assertEquals(true, HtcCdmaModifier.isN11Number("411"));
        assertEquals(false, HtcCdmaModifier.isN11Number("4110"));
        // The load must reach the internal class exactly once, as its sLoads counter shows. A
        // method that class lacks yields NoSuchMethodException.
        HtcCdmaModifier.loadChameleonADCData();
        assertEquals(1, com.android.internal.telephony.cdma.HtcCdmaModifier.sLoads);
        assertThrows(NoSuchMethodException.class, HtcCdmaModifier::getEmergencyDisplaySprint);
    }
}
