/*
 * Implements card info navigation. Each override takes a transition from jumper, attaches that
 * destination's argument type built from the card, and starts it. All other router, FAQ, support
 * and card selection members come from the constructor-supplied delegates, so this class holds no
 * state of its own.
 */
package com.obdavex.presenters.cards.cardInfo.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationArgs
import com.obdavex.presenters.cardActivation.notReceived.presenter.NotReceivedArgs
import com.obdavex.presenters.cards.cardDetails.presenter.CardDetailsArgs
import com.obdavex.presenters.cards.cardInfo.CardInfoRouter
import com.obdavex.presenters.cards.pin.presenter.CardPinArgs
import com.obdavex.presenters.cards.withdraw.CardSelectionListener
import com.obdavex.presenters.cards.withdraw.router.CardSelectionRouter
import com.obdavex.presenters.common.accounts.CardViewModel
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs
import com.obdavex.presenters.webPages.faq.FaqRouter
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter

/**
 * Members not overridden here are forwarded by delegation: general routing goes to router, FAQ to
 * faqRouter, support to supportRouter, and card selection to withdraw. If two delegates supplied the same
 * member, Kotlin would require an explicit override in this class.
 */
class CardInfoRouterDelegate(private val router: Router,
                             private val faqRouter: FaqRouter,
                             private val withdraw: CardSelectionRouter,
                             private val supportRouter: SupportInteractionsRouter)
    : Router by router, CardInfoRouter, FaqRouter by faqRouter, SupportInteractionsRouter by supportRouter, CardSelectionListener by withdraw {

    override fun openCardDetails(card: CardViewModel) {
        // The details and transactions screens receive only cardId, while the not-received, PIN
        // and activation screens receive the underlying card object.
        jumper.toViewCardDetails().withArgs(CardDetailsArgs(card.cardId)).start()
    }

    override fun openTransactions(card: CardViewModel) {
        // The first argument is left null, so only the card id is supplied to the transactions
        // screen.
        jumper.toAllTransactions().withArgs(AllTransactionNotificationsArgs(null, card.cardId)).start()
    }

    override fun openCardNotReceived(card: CardViewModel) {
        jumper.toNotReceived().withArgs(NotReceivedArgs(card = card.card)).start()
    }

    override fun openPinSetup(card: CardViewModel) {
        // Like the not-received and activation cases, this passes the whole card through a named
        // argument.
        jumper.toCardPinFlow().withArgs(CardPinArgs(card = card.card)).start()
    }

    override fun openCardActivation(card: CardViewModel) {
        jumper.toCardActivation().withArgs(CardActivationArgs(card = card.card)).start()
    }
}
