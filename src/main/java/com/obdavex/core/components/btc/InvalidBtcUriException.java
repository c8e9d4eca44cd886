/*
 * Checked exception that keeps the rejected URI and shows it, quoted, ahead of the standard
 * exception text in toString.
 */
package com.obdavex.core.components.btc;

import java.io.Serializable;

public class InvalidBtcUriException extends Exception implements Serializable {

    private String uri;

    public InvalidBtcUriException(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "InvalidBtcUriException{" +
                "uri='" + uri + '\'' +
                "} " + super.toString();
    }
}
