/*
 * Contract for the second step, whose view adds nothing to the shared code-entry view.
 */
package com.obdavex.presenters.twoFactor.enable.stepTwo

import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeContract

interface TwoFactorEnableSecondStepContract {

    interface View : EnterTwoFactorCodeContract.View
}
