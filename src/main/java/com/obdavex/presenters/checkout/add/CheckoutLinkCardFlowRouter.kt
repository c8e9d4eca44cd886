/*
 * Navigation the link-card presenter drives: finish with a card, open address or scanner, show
 * error, close.
 */
package com.obdavex.presenters.checkout.add

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.profile.Address

interface CheckoutLinkCardFlowRouter {

    fun finishWithCard(card: ExternalCard, address: Address, cardHolderName: String)

    fun openBillingAddress()

    fun showError()

    fun openCardScanner()

    fun closeFlow()
}
