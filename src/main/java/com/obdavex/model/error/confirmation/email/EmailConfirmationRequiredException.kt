/*
 * An ObdavexException subtype marked as LoginFlowError. It is built either empty or by copying
 * another instance's code, message and parameters.
 */
package com.obdavex.model.error.confirmation.email

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.flowMarkers.LoginFlowError

class EmailConfirmationRequiredException : ObdavexException, LoginFlowError {
    constructor() : super()

    constructor(other: ObdavexException) : super(other)
}
