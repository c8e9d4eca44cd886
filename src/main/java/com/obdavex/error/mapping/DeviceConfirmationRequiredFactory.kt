/*
 * Converts an ObdavexException into a DeviceConfirmationRequiredException by wrapping it, exposed
 * as a single companion instance usable wherever that function type is expected.
 */
package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.login.DeviceConfirmationRequiredException

internal class DeviceConfirmationRequiredFactory private constructor(): (ObdavexException) -> DeviceConfirmationRequiredException {
    override fun invoke(it: ObdavexException) = DeviceConfirmationRequiredException(it)
    companion object { val instance = DeviceConfirmationRequiredFactory() }
}
