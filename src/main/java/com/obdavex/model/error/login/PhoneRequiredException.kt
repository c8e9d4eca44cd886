/*
 * A login-flow error that can carry a phone and a temporary token; the empty constructor leaves
 * both null.
 */
package com.obdavex.model.error.login

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.flowMarkers.LoginFlowError

class PhoneRequiredException : ObdavexException, LoginFlowError {

    val phone: String?
    val tempToken: String?

    constructor() {
        phone = null
        tempToken = null
    }

    constructor(other: ObdavexException, phone: String?, tempToken: String?) : super(other) {
        this.phone = phone
        this.tempToken = tempToken
    }

}
