/*
 * Router for disabling two-factor, adding a success destination to the shared routes.
 */
package com.obdavex.presenters.twoFactor.disable

import com.obdavex.presenters.twoFactor.common.TwoFactorRouter

interface TwoFactorDisableRouter : TwoFactorRouter {
    fun openSuccessScreen()
}
