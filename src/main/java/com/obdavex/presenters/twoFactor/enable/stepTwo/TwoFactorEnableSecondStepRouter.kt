/*
 * Router for the second step: the shared two-factor routes plus showing the confirmation.
 */
package com.obdavex.presenters.twoFactor.enable.stepTwo

import com.obdavex.presenters.twoFactor.common.TwoFactorRouter

interface TwoFactorEnableSecondStepRouter : TwoFactorRouter {

    fun showConfirmation()
}
