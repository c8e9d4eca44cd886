package com.obdavex.services.unlock.fingerprint.errors;

/**
 * Thrown when the device keyguard is not secured; recoverable.
 */
public class KeyguardNotSecuredException extends FingerprintAuthenticationUnavailableException {

    /**
     * Always recoverable, so isRecoverable() returns true for every instance.
     */
    public KeyguardNotSecuredException() {
        super(true);
    }
}
