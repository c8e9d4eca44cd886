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
 * faqRouter, support to s, and card selection to withdraw. If two delegates supplied the same
 * member, Kotlin would require an explicit override in this class.
 */
class CardInfoRouterDelegate(private val router: Router,
                             private val faqRouter: FaqRouter,
                             private val withdraw: CardSelectionRouter,
                             private val s: SupportInteractionsRouter)
    : Router by router, CardInfoRouter, FaqRouter by faqRouter, SupportInteractionsRouter by s, CardSelectionListener by withdraw {

    override fun openCardDetails(card: CardViewModel) {
        jumper.cardDetails().withArgs(CardDetailsArgs(card.cardId)).jump()
    }

    override fun openTransactions(card: CardViewModel) {
        jumper.transactionNotifications().withArgs(AllTransactionNotificationsArgs(null, card.cardId)).jump()
    }

    /**
     * Details and transactions pass only cardId, but the not-received, PIN and activation screens
     * receive the whole card.card object.
     */
    override fun openCardNotReceived(card: CardViewModel) {
        jumper.cardNotReceived().withArgs(NotReceivedArgs(card = card.card)).jump()
    }

    override fun openPinSetup(card: CardViewModel) {
        jumper.cardPin().withArgs(CardPinArgs(card = card.card)).jump()
    }

    override fun openCardActivation(card: CardViewModel) {
        jumper.cardActivation().withArgs(CardActivationArgs(card = card.card)).jump()
    }
}
