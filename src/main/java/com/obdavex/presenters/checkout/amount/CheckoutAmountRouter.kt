/*
 * Navigation for the amount screen: back, to a card, to card confirmation and to the result, plus
 * inherited verification and failure routing.
 */
package com.obdavex.presenters.checkout.amount

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.presenters.factories.VerifyPaymentView
import com.obdavex.presenters.nfc.TopUpFailureNavigator

interface CheckoutAmountRouter: VerifyPaymentView, TopUpFailureNavigator {

    fun navigateBack()
    fun navigateToCard(card: ExternalCard)
    fun navigateToCardConfirmation(card: ExternalCard)
    fun navigateToResult()
}
