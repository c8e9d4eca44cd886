/*
 * Presenter contract for the flow, joining the card-details and billing-address result callbacks
 * with a back action.
 */
package com.obdavex.presenters.checkout.add

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.checkout.billingAddress.presenter.AddressResultListener
import com.obdavex.presenters.checkout.cardDetails.CardDetailsResultListener

interface CheckoutLinkCardFlowPresenterContract : Presenter,
        CardDetailsResultListener, AddressResultListener {

    fun onBack()
}
