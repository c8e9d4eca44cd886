/*
 * A LoginFlowError-marked copy of another ObdavexException. With no argument, it copies a default
 * instance that has an empty code.
 */
package com.obdavex.model.error.confirmation.twoFactor

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.flowMarkers.LoginFlowError

class TwoFactorAuthRequiredException(other: ObdavexException = ObdavexException()) : ObdavexException(other), LoginFlowError
