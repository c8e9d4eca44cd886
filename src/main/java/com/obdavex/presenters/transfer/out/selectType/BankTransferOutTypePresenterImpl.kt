/*
 * Presenter for the transfer-type screen: each bind pushes every BankTransferOutType constant, in
 * declaration order, to the view, and a selected type goes straight to BankTransferOutTypeResult.
 */
package com.obdavex.presenters.transfer.out.selectType

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.model.bankTransfer.BankTransferOutType

class BankTransferOutTypePresenterImpl(
    private val result: BankTransferOutTypeResult
) : BasePresenterImpl<BankTransferOutTypeContract.View>(), BankTransferOutTypePresenter {

    override fun onBind(view: BankTransferOutTypeContract.View, firstBind: Boolean) {
        super.onBind(view, firstBind)

        view.showTypes(BankTransferOutType.values().toList())
    }

    override fun selectType(type: BankTransferOutType) {
        result.onTypeSelected(type)
    }

}
