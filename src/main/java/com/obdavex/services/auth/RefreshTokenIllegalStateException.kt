/*
 * Declares a marker exception with no fields, extending ObdavexException.
 */
package com.obdavex.services.auth

import com.obdavex.model.error.ObdavexException

class RefreshTokenIllegalStateException : ObdavexException()
