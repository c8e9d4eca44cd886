/*
 * Contract for the two-factor code screen: presenters can read, set and clear the code.
 */
package com.obdavex.presenters.twoFactor.common

import com.obdavex.core.presentation.presenter.BaseView

interface EnterTwoFactorCodeContract {

    interface View : BaseView {
        var code: String
        fun clearCode()
    }
}
