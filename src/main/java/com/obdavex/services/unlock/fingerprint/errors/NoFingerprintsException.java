package com.obdavex.services.unlock.fingerprint.errors;

/**
 * Thrown when no fingerprints are enrolled; recoverable.
 */

public class NoFingerprintsException extends FingerprintAuthenticationUnavailableException {

    /**
     * Passes true, so isRecoverable() is true for every instance.
     */
    public NoFingerprintsException() {
        super(true);
    }
}
