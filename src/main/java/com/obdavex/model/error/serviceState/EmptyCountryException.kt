package com.obdavex.model.error.serviceState

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.serviceState.ServiceState

/**
 * The server's error for the EMPTY_COUNTRY service state.
 */
class EmptyCountryException(other: ObdavexException) : ServiceStateException(other, ServiceState.EMPTY_COUNTRY)
