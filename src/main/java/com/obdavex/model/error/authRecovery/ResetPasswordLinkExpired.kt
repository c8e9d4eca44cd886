/*
 * Copies another ObdavexException's code, message and parameters into this distinct reset-link
 * error type.
 */
package com.obdavex.model.error.authRecovery

import com.obdavex.model.error.ObdavexException

class ResetPasswordLinkExpired(other: ObdavexException) : ObdavexException(other)
