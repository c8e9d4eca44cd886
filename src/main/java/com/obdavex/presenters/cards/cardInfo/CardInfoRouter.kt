package com.obdavex.presenters.cards.cardInfo

import com.obdavex.presenters.cards.withdraw.CardSelectionListener
import com.obdavex.presenters.common.accounts.CardViewModel
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

/**
 * Also extends support and card-selection routing, so any implementation must supply both;
 * CardInfoRouterDelegate does this by delegation.
 */
interface CardInfoRouter : SupportInteractionsRouter, CardSelectionListener {

    /**
     * Open details screen for [card]
     */
    fun openCardDetails(card: CardViewModel)

    /**
     * Open transactions list for [card]
     */
    fun openTransactions(card: CardViewModel)

    /**
     * Open screen to report that [card] not received
     */
    fun openCardNotReceived(card: CardViewModel)

    /**
     * Open screen for setup the [card] pin code
     */
    fun openPinSetup(card: CardViewModel)

    /**
     * Open [card] activation screen
     */
    fun openCardActivation(card: CardViewModel)

    abstract fun openFaq()
}
