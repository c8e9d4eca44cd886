package com.obdavex.model.error.serviceState

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.serviceState.ServiceState

/**
 * Starts from a no-argument ObdavexException rather than a received error, and carries only the
 * given state.
 */
class CurrentServiceStateException(state: ServiceState) : ServiceStateException(ObdavexException(), state)
