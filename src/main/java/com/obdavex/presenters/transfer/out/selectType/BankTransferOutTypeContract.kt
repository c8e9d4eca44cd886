/*
 * View side of the transfer-type screen; the presenter hands it the BankTransferOutType values to
 * show.
 */
package com.obdavex.presenters.transfer.out.selectType

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.bankTransfer.BankTransferOutType

interface BankTransferOutTypeContract {

    interface View : BaseView {

        fun showTypes(types: List<BankTransferOutType>)

    }

}
