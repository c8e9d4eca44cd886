package com.obdavex.model.error.serviceState

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.serviceState.ServiceState

/**
 * The server's error for the PASSWORD_CHANGE_REQUIRED service state.
 */
class PasswordChangeRequiredException(other: ObdavexException) : ServiceStateException(other, ServiceState.PASSWORD_CHANGE_REQUIRED)
