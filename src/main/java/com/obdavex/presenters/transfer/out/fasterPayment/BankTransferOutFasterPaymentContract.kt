/*
 * View side of the faster payment screen: the presenter pushes a profile to display and a
 * completeness flag, and pulls the entered recipient data through getData.
 */
package com.obdavex.presenters.transfer.out.fasterPayment

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.bankTransfer.BankTransferOutFPaymentsRecipientData
import com.obdavex.model.profile.CompleteProfile

interface BankTransferOutFasterPaymentContract {

    interface View: BaseView {

        fun showProfile(profile: CompleteProfile)

        fun setDataComplete(complete: Boolean)

        fun getData(): BankTransferOutFPaymentsRecipientData
    }
}
