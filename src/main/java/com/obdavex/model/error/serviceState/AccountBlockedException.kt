package com.obdavex.model.error.serviceState

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.serviceState.ServiceState

/**
 * The server's error for the ACCOUNT_BLOCKED service state.
 */
class AccountBlockedException(other: ObdavexException) : ServiceStateException(other, ServiceState.ACCOUNT_BLOCKED)
