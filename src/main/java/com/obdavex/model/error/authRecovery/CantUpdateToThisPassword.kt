/*
 * Copies another ObdavexException's code, message and parameters into this distinct password error
 * type.
 */
package com.obdavex.model.error.authRecovery

import com.obdavex.model.error.ObdavexException

class CantUpdateToThisPassword(other: ObdavexException) : ObdavexException(other)
