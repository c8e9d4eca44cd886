package com.obdavex.model.error.login;

import com.obdavex.model.error.ObdavexException;
import com.obdavex.model.error.flowMarkers.LoginFlowError;

/**
 * Login error for a locked account; its cause must itself be a ObdavexException.
 */
public class AccountLockedException extends ObdavexException implements LoginFlowError {

    public AccountLockedException() {
        super();
    }

    public AccountLockedException(ObdavexException cause) {
        super(cause);
    }
}
