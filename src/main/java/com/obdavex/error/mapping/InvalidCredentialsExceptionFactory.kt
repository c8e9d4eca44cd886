/*
 * Wraps each ObdavexException in a new InvalidCredentialsException, the same mapping as
 * InvalidCredentialsErrorFactory; only the companion instance can exist.
 */
package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.login.InvalidCredentialsException

internal class InvalidCredentialsExceptionFactory private constructor(): (ObdavexException) -> InvalidCredentialsException {
    override fun invoke(e: ObdavexException) = InvalidCredentialsException(e)

    companion object { val instance = InvalidCredentialsExceptionFactory() }
}
