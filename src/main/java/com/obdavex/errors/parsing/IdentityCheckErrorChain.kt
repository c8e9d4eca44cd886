/*
 * Single-parser chain that turns an unsupported-device identity check exception into the
 * facial-check-unsupported message.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.presenters.verification.poi.presenter.IdentityCheckUnsupportedDeviceException

class IdentityCheckErrorChain(resources: Resources) : DelegatingErrorParser(
        IdentityCheckErrorParser(IdentityCheckUnsupportedDeviceException::class, resources)
)
