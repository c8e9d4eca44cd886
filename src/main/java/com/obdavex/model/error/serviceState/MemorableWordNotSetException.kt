package com.obdavex.model.error.serviceState

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.serviceState.ServiceState

/**
 * The server's error for the MEMORABLE_WORD_NOT_SET service state.
 */
class MemorableWordNotSetException(other: ObdavexException) : ServiceStateException(other, ServiceState.MEMORABLE_WORD_NOT_SET)
