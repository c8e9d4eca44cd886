/*
 * Copies another ObdavexException's code, message and parameters into a type marked as
 * LoginFlowError.
 */
package com.obdavex.model.error.confirmation.twoFactor

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.flowMarkers.LoginFlowError

class TwoFactorInvalidCodeException(other: ObdavexException) : ObdavexException(other), LoginFlowError
