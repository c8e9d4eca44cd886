package com.obdavex.model.error.serviceState

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.serviceState.ServiceState

/**
 * The server's error for the COUNTRY_BLOCKED service state.
 */
class CountryBlockedException(other: ObdavexException) : ServiceStateException(other, ServiceState.COUNTRY_BLOCKED)
