package com.obdavex.model.error.serviceState

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.serviceState.ServiceState

/**
 * The server's error for the VERIFICATION_REQUIRED service state.
 */
class VerificationRequiredException(other: ObdavexException) : ServiceStateException(other, ServiceState.VERIFICATION_REQUIRED)
