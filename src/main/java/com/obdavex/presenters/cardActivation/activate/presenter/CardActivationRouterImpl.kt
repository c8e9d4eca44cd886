/*
 * Handles navigation for card activation, and passes generic, FAQ and NFC navigation to the
 * injected routers through Kotlin interface delegation. When an activation succeeds, it closes the
 * current screen. If the card allows PIN retrieval, it also opens an info view that holds both a
 * PIN-flow intent and an account-details intent.
 */
package com.obdavex.presenters.cardActivation.activate.presenter

import com.obdavex.core.presentation.router.Router
import com.obdavex.model.accounts.CardActivationResponse
import com.obdavex.presenters.accountDetails.presenter.AccountArgs
import com.obdavex.presenters.cardActivation.activate.CardActivationRouter
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationInfoFactory
import com.obdavex.presenters.cards.nfc.NfcRouter
import com.obdavex.presenters.cards.pin.presenter.CardPinArgs
import com.obdavex.presenters.webPages.faq.FaqRouter

class CardActivationRouterImpl(private val router: Router,
                               private val faqRouter: FaqRouter,
                               private val nfcRouter: NfcRouter,
                               private val argsFactory: CardActivationInfoFactory) : Router by router, FaqRouter by faqRouter, NfcRouter by nfcRouter, CardActivationRouter {

    override fun showActivated(response: CardActivationResponse) {
        finish()
        response.account?.let {
            // If the response has no account, or PIN retrieval is not allowed, the finish() above
            // is the only effect and no next screen opens.
            if (response.activatedCard.actions.getPin.isAllowed) {
                val accountDetailsIntent = jumper.toAccountDetails()
                        .withArgs(AccountArgs(it)).intent
                // The account-details intent built above goes into the PIN args together with the
                // activated card.
                val getPinIntent = jumper.toCardPinFlow()
                        .withArgs(CardPinArgs(response.activatedCard, accountDetailsIntent)).intent
                // argsFactory builds the info view's args from both intents, so the info screen
                // can go on to either one.
                jumper.toInfoView()
                        .withArgs(argsFactory.buildInfo(accountDetailsIntent, getPinIntent)).start()
            }
        }
    }
}
