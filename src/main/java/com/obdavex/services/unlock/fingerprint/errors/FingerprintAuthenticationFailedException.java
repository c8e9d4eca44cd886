/*
 * A checked exception built either bare or around a Throwable cause, in which case the cause's
 * toString becomes its message.
 */
package com.obdavex.services.unlock.fingerprint.errors;

import java.io.Serializable;

public class FingerprintAuthenticationFailedException extends Exception implements Serializable {

    public FingerprintAuthenticationFailedException() {

    }

    public FingerprintAuthenticationFailedException(Throwable throwable) {
        super(throwable);
    }
}
