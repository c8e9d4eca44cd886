/*
 * Defines the screen side of the SEPA transfer-out form. The presenter uses it to flag
 * completeness, supply states, switch the address format, prefill a profile and read back the
 * entered recipient.
 */
package com.obdavex.presenters.transfer.out.sepa

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.bankTransfer.BankTransferOutSepaRecipientData
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.region.State
import com.obdavex.presenters.common.profile.address.AddressFormat

interface BankTransferOutSepaContract {

    interface View : BaseView {

        fun setDataComplete(isDataComplete: Boolean)

        fun setStates(states: List<State>)

        /**
         * The presenter pulls the current form values when it needs them; the view does not push
         * them.
         */
        fun getData(): BankTransferOutSepaRecipientData

        fun setAddressStyle(style: AddressFormat)

        fun clearStates()

        fun fillProfile(profile: CompleteProfile)

    }

}
