package com.obdavex.presenters.checkout.cardDetails.view

import app.wand.inputlayout.a_2

internal class CardDetailsEventHandler(
    private val fragment: CheckoutCardDetailsFragment
) : (@ParameterName(name = "event") a_2) -> Unit {

    override fun invoke(event: a_2) {
        onCardDetailsEvent(event)
    }

    /**
     * The event itself is ignored; every event of this kind triggers the presenter's input action.
     */
    private fun onCardDetailsEvent(event: a_2) {
        fragment.presenter.onInputAction()
    }
}
