/*
 * Adapts an input-layout callback into a close request: the passed layout is ignored, and every
 * invocation asks the fragment's presenter to close.
 */
package com.obdavex.presenters.checkout.cardDetails.view

import app.wand.inputlayout.WandInputLayout

internal class CardDetailsEventHandler(
    private val fragment: CheckoutCardDetailsFragment
) : (@ParameterName(name = "event") WandInputLayout) -> Unit {

    override fun invoke(event: WandInputLayout) {
        onCardDetailsEvent(event)
    }

    private fun onCardDetailsEvent(event: WandInputLayout) {
        fragment.presenter.onCloseRequested()
    }
}
