package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.authRecovery.ResetPasswordLinkExpired

internal class ResetPasswordLinkExpiredFactory private constructor(): (ObdavexException) -> ResetPasswordLinkExpired {
    /**
     * Wraps the source ObdavexException without reading any of its parameters.
     */
    override fun invoke(it: ObdavexException) = ResetPasswordLinkExpired(it)
    companion object { val instance = ResetPasswordLinkExpiredFactory() }
}
