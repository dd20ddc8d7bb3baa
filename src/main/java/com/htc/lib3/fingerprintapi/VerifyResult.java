package com.htc.lib3.fingerprintapi;

/**
 * This class encapsulates the verification result from fingerprint manager service
 */
public class VerifyResult {
    /**
     * Filled by HtcFingerprint.convertVerifyResult from the platform result's same-named fields.
     */
    public String userId;
    public int fingerIndex;
}
