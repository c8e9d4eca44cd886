/*
 * Declares what the confirmation screen adds to the shared money operation view: the entered
 * description and a payment estimate.
 */
package com.obdavex.presenters.transfer.out.confirm

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationContract

interface BankTransferOutConfirmationContract {
    interface View : BaseView, MoneyOperationConfirmationContract.View {
        val description: String?
        fun showPaymentEstimate(paymentType: BankTransferOutPaymentType)
    }
}
