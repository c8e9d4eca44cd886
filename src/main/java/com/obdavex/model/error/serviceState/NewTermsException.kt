package com.obdavex.model.error.serviceState

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.serviceState.ServiceState

/**
 * The server's error for the NEW_TERMS service state.
 */
class NewTermsException(other: ObdavexException) : ServiceStateException(other, ServiceState.NEW_TERMS)
