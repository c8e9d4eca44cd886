package com.obdavex.model.error.login

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.flowMarkers.LoginFlowError

/**
 * Occurs when device confirmation is required for login
 */
class DeviceConfirmationRequiredException(other: ObdavexException) : ObdavexException(other), LoginFlowError
