package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.confirmation.twoFactor.TwoFactorInvalidCodeException

/**
 * Private constructor: the companion instance is the only one. Each call wraps the given
 * ObdavexException in a new TwoFactorInvalidCodeException.
 */
internal class TwoFactorInvalidCodeFactory3 private constructor(): (ObdavexException) -> TwoFactorInvalidCodeException {
    override fun invoke(e: ObdavexException) = TwoFactorInvalidCodeException(e)

    companion object { val instance = TwoFactorInvalidCodeFactory3() }
}
