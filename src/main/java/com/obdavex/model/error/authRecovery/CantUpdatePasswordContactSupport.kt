/*
 * Copies another ObdavexException's code, message and parameters into this distinct
 * password-update error type.
 */
package com.obdavex.model.error.authRecovery

import com.obdavex.model.error.ObdavexException

class CantUpdatePasswordContactSupport(other: ObdavexException) : ObdavexException(other)
