/*
 * Checked exception, created bare or wrapping an underlying cause.
 */
package com.obdavex.db;

import java.io.Serializable;

public class DaoException extends Exception implements Serializable {

    public DaoException() {
    }

    public DaoException(Throwable throwable) {
        super(throwable);
    }
}
