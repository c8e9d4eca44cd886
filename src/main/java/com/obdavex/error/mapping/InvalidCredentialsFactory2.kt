package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.login.InvalidCredentialsException

/**
 * Same mapping as InvalidCredentialsErrorFactory and InvalidCredentialsExceptionFactory: every
 * ObdavexException becomes an InvalidCredentialsException.
 */
internal class InvalidCredentialsFactory2 private constructor(): (ObdavexException) -> InvalidCredentialsException {
    override fun invoke(e: ObdavexException) = InvalidCredentialsException(e)

    companion object { val instance = InvalidCredentialsFactory2() }
}
