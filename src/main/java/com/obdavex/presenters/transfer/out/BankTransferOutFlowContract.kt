/*
 * Ties the transfer-out view to the BankTransferOutPresenter it must supply.
 */
package com.obdavex.presenters.transfer.out

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.presenter.PresenterProvider

interface BankTransferOutFlowContract {
    interface View : BaseView, PresenterProvider<BankTransferOutPresenter>
}
