package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.confirmation.twoFactor.TwoFactorAuthRequiredException

/**
 * Private constructor: the companion instance is the only one. Each call wraps the given
 * ObdavexException in a new TwoFactorAuthRequiredException.
 */
internal class TwoFactorAuthRequiredFactory2 private constructor(): (ObdavexException) -> TwoFactorAuthRequiredException {
    override fun invoke(e: ObdavexException) = TwoFactorAuthRequiredException(e)

    companion object { val instance = TwoFactorAuthRequiredFactory2() }
}
