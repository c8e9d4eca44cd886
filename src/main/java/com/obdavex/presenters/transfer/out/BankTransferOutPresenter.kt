/*
 * Gathers into one type every callback interface the transfer-out sub-screens report through, plus
 * goBack. BankTransferOutFlowPresenter implements it, and the module hands it out under each of
 * those interfaces.
 */
package com.obdavex.presenters.transfer.out

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.transfer.common.RequestBankAccountDetailsResult
import com.obdavex.presenters.transfer.out.confirm.BankTransferOutConfirmationListener
import com.obdavex.presenters.transfer.out.enterAmount.BankTransferOutEnterAmountResult
import com.obdavex.presenters.transfer.out.fasterPayment.RecipientDataConsumer
import com.obdavex.presenters.transfer.out.selectDestination.BankTransferOutDestinationRouter
import com.obdavex.presenters.transfer.out.selectType.BankTransferOutTypeResult
import com.obdavex.presenters.transfer.out.sepa.BankTransferOutSepaDataReceiver
import com.obdavex.presenters.transfer.out.swift.RecipientDataListener

interface BankTransferOutPresenter : Presenter,
    BankTransferOutDestinationRouter,
    BankTransferOutTypeResult,
    RecipientDataConsumer,
    BankTransferOutSepaDataReceiver,
    RecipientDataListener,
    BankTransferOutEnterAmountResult,
    BankTransferOutConfirmationListener,
    RequestBankAccountDetailsResult {

    /**
     * Lets a sub-screen close the flow's screen through the router.
     */
    fun goBack()
}
