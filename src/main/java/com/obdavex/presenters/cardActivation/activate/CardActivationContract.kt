/*
 * Declares what the card activation view must do on top of its NFC duties: show the card's brand,
 * report whether the entered data is complete, and hand back the entered card details when asked.
 */
package com.obdavex.presenters.cardActivation.activate

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.accounts.Card
import com.obdavex.presenters.cards.nfc.NfcContract
import com.obdavex.presenters.checkout.cardDetails.factories.CardInputData

interface CardActivationContract {
    interface View : BaseView, NfcContract.View {
        fun showCardBrand(card: Card)
        fun onCardDataCompleteChanged(isDataComplete: Boolean)
        fun getCardDetails(): CardInputData
    }
}
