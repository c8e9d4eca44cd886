package com.obdavex.services.unlock.fingerprint.errors;

import java.io.Serializable;

/**
 * The base class for fingerprint authentication errors of unavailable service.
 */

public class FingerprintAuthenticationUnavailableException extends Exception implements Serializable {

    /**
     * Fixed at construction. KeyguardNotSecuredException and NoFingerprintsException always pass
     * true.
     */
    private final boolean recoverable;

    public FingerprintAuthenticationUnavailableException(boolean recoverable) {
        this.recoverable = recoverable;
    }

    public boolean isRecoverable() {
        return recoverable;
    }
}
