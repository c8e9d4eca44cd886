/*
 * The disable screen's view reuses the shared enter-code view contract unchanged.
 */
package com.obdavex.presenters.twoFactor.disable

import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeContract

interface TwoFactorDisableContract {
    interface View : EnterTwoFactorCodeContract.View
}
