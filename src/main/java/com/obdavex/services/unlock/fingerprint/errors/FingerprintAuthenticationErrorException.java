/*
 * A checked exception that pairs a message with a FingerprintError value, which callers read back
 * through getFingerprintError; the value is stored as given, null included.
 */
package com.obdavex.services.unlock.fingerprint.errors;

import java.io.Serializable;

public class FingerprintAuthenticationErrorException extends Exception implements Serializable {

    private FingerprintError fingerprintError;

    public FingerprintAuthenticationErrorException(String errorMessage, FingerprintError fingerprintError) {
        super(errorMessage);
        this.fingerprintError = fingerprintError;
    }

    public FingerprintError getFingerprintError() {
        return fingerprintError;
    }
}
