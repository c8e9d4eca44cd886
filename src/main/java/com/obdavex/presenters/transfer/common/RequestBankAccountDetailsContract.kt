/*
 * The view of the bank details screen only renders a BankDetailsState that the presenter builds.
 */
package com.obdavex.presenters.transfer.common

import com.obdavex.core.presentation.presenter.BaseView

interface RequestBankAccountDetailsContract {

    interface View : BaseView {

        fun render(state: BankDetailsState)
    }

}
