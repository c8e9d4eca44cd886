package com.obdavex.presenters.checkout.add

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.checkout.billingAddress.presenter.AddressResultListener
import com.obdavex.presenters.checkout.cardDetails.CardDetailsPresenter2

/**
 * One presenter handles both the card-details step and the billing-address step.
 */
interface CheckoutLinkCardFlowPresenterContract : Presenter,
        CardDetailsPresenter2, AddressResultListener {

    fun onBack()
}
