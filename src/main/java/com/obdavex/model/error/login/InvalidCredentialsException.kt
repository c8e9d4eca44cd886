package com.obdavex.model.error.login

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.flowMarkers.LoginFlowError

/**
 * Part of the login flow through LoginFlowError. It can be built empty or from another
 * ObdavexException.
 */
class InvalidCredentialsException : ObdavexException, LoginFlowError {
    constructor() : super()
    constructor(other: ObdavexException) : super(other)
}
