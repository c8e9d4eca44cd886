package com.obdavex.presenters.transfer.out.selectType

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.model.bankTransfer.BankTransferOutType

/**
 * Implemented by a presenter that forwards the picked type to its result callback.
 */
interface BankTransferOutTypePresenter : Presenter {

    /**
     * Handles the transfer type picked in the list.
     */
    fun selectType(type: BankTransferOutType)

}
