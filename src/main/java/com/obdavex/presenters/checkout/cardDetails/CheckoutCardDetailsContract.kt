/*
 * View side of the card details screen: the presenter reads the form's current input and toggles
 * the submit button from it.
 */
package com.obdavex.presenters.checkout.cardDetails

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.cards.nfc.NfcContract
import com.obdavex.presenters.checkout.cardDetails.factories.CardInputData

interface CheckoutCardDetailsContract {

    interface View : BaseView, NfcContract.View {

        fun getCardInputData(): CardInputData

        fun setSubmitEnabled(enabled: Boolean)
    }
}
