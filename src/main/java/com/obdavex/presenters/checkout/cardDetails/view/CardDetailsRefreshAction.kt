/*
 * A no-argument callback that, when invoked, runs the fragment's static submit routine on the
 * wrapped fragment.
 */
package com.obdavex.presenters.checkout.cardDetails.view

internal class CardDetailsRefreshAction(
    private val fragment: CheckoutCardDetailsFragment
) : Function0<Unit> {

    override fun invoke() {
        invokeSubmit()
    }

    fun invokeSubmit() {
        CheckoutCardDetailsFragment.submit(fragment)
    }
}
