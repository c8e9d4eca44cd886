package com.obdavex.model.error.serviceState

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.serviceState.ServiceState

/**
 * The server's error for the MAINTENANCE service state.
 */
class MaintenanceException(other: ObdavexException) : ServiceStateException(other, ServiceState.MAINTENANCE)
