package com.obdavex.model.error.login

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.flowMarkers.LoginFlowError

/**
 * Marked as a LoginFlowError. It can be built empty or from an existing ObdavexException.
 */
class MaximumLoginAttemptsExceededException : ObdavexException, LoginFlowError {
    constructor() : super()
    constructor(other: ObdavexException) : super(other)
}
