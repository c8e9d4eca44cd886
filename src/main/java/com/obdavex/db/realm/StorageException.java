/*
 * Checked exception for storage failures, created either empty or wrapping an underlying cause.
 */
package com.obdavex.db.realm;

import java.io.Serializable;

public class StorageException extends Exception implements Serializable {

    public StorageException() {
        super();
    }

    public StorageException(Throwable cause) {
        super(cause);
    }
}
