/*
 * Turns an ObdavexException into a TwoFactorInvalidCodeException by wrapping it; only the
 * companion instance exists, because the constructor is private.
 */
package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.confirmation.twoFactor.TwoFactorInvalidCodeException

internal class TwoFactorInvalidCodeFactory private constructor() : (ObdavexException) -> TwoFactorInvalidCodeException {
    override fun invoke(it: ObdavexException) = TwoFactorInvalidCodeException(it)
    companion object { val instance = TwoFactorInvalidCodeFactory() }
}
