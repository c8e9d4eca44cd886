package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.confirmation.twoFactor.TwoFactorAuthRequiredException

internal class TwoFactorAuthRequiredFactory private constructor() : (ObdavexException) -> TwoFactorAuthRequiredException {
    /**
     * Wraps the source ObdavexException; no parameters are read from it here.
     */
    override fun invoke(it: ObdavexException) = TwoFactorAuthRequiredException(it)
    companion object { val instance = TwoFactorAuthRequiredFactory() }
}
