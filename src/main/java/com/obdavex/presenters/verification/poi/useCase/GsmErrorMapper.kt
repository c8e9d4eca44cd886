/*
 * Converts a GSM security provider install failure into IdentityCheckUnsupportedDeviceException
 * with it as cause; any other throwable passes through unchanged.
 */
package com.obdavex.presenters.verification.poi.useCase

import com.obdavex.domain.security.GsmSecurityProviderInstallException
import com.obdavex.presenters.verification.poi.presenter.IdentityCheckUnsupportedDeviceException

object GsmErrorMapper : (Throwable) -> Throwable {
    override fun invoke(it: Throwable): Throwable = when (it) {
        is GsmSecurityProviderInstallException -> IdentityCheckUnsupportedDeviceException(it)
        else -> it
    }
}
