/*
 * Wraps an ObdavexException as an EmailConfirmationRequiredException; because it is a function
 * type, the shared instance can be passed directly as a mapping lambda.
 */
package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.confirmation.email.EmailConfirmationRequiredException

internal class EmailConfirmationRequiredFactory private constructor() : (ObdavexException) -> EmailConfirmationRequiredException {
    override fun invoke(it: ObdavexException) = EmailConfirmationRequiredException(it)
    companion object { val instance = EmailConfirmationRequiredFactory() }
}
