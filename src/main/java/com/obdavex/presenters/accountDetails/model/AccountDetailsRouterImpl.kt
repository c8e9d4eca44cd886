/*
 * Turns each account-details navigation request into a destination on jumper, the inherited
 * navigation entry point, and starts it. Each method picks a target, attaches an args object built
 * from the given account, card or category when the target needs one, then calls start. No state
 * is kept between calls.
 */
package com.obdavex.presenters.accountDetails.model

import com.obdavex.core.presentation.router.Router
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.ordercard.CardCategory
import com.obdavex.presenters.accountDetails.AccountDetailsNavigation
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoArgs
import com.obdavex.presenters.cryptoTransfer.CryptoTransferArgs
import com.obdavex.presenters.orderCard.presenter.OrderCardFlowArgs
import com.obdavex.presenters.transfer.`in`.TransferInArgs
import com.obdavex.presenters.transfer.out.BankTransferOutArgs
import com.obdavex.presenters.verification.presenter.VerificationContext
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs
import com.obdavex.presenters.webPages.faq.FaqRouter
import com.obdavex.presenters.obdavexToken.ObdavexTokenFlowRouter

/**
 * Implements AccountDetailsNavigation only; every other Router, FaqRouter and ObdavexTokenFlowRouter
 * call is forwarded to the injected instances, which also supply jumper.
 */
class AccountDetailsRouterImpl(
    private val router: Router,
    private val faqRouter: FaqRouter,
    private val obdavexToken: ObdavexTokenFlowRouter
) : Router by router,
    FaqRouter by faqRouter,
    ObdavexTokenFlowRouter by obdavexToken,
    AccountDetailsNavigation {
    /**
     * Starts the card list with no arguments.
     */
    override fun showCardsScreen() {
        jumper.toCardList().start()
    }

    /**
     * Top-up opens the checkout link-card flow with no arguments.
     */
    override fun showTopUpScreen() {
        jumper.toCheckoutLinkCardFlow().start()
    }

    /**
     * The whole fiat account goes into BankTransferOutArgs, not just its id.
     */
    override fun openFiatTransfer(account: FiatAccount) {
        jumper.toBankTransferOut()
            .withArgs(BankTransferOutArgs(account))
            .start()
    }

    /**
     * Only the account's currency reaches the crypto transfer screen. Every other account field is
     * dropped.
     */
    override fun showCryptoAddress(account: CryptoAccount) {
        jumper.toCryptoTransfer()
            .withArgs(CryptoTransferArgs(account.currency))
            .start()
    }

    /** The suspended account's "Contact support". */
    override fun showWithdrawScreen() {
        jumper.toContactSupport().start()
    }
    /**
     * Starts the verification flow with VerificationContext.FULL rather than any history list.
     */
    override fun showHistoryScreen() {
        jumper.toVerificationFlow()
            .withArgs(VerificationFlowArgs(VerificationContext.FULL))
            .start()
    }

    /**
     * Card info receives the whole Card object.
     */
    override fun openCardInfo(card: Card) {
        jumper.toCardInfo()
            .withArgs(CardInfoArgs(card))
            .start()
    }

    /**
     * Only the account id is forwarded. openCryptoTransferIn uses the same destination and args
     * type.
     */
    override fun openTransferIn(account: Account) {
        jumper.toTransferIn()
            .withArgs(TransferInArgs(account.id))
            .start()
    }

    /**
     * The chosen category travels with a fixed true as the first OrderCardFlowArgs argument.
     */
    override fun openOrderCard(preselectedCard: CardCategory) {
        jumper.toOrderCard()
            .withArgs(OrderCardFlowArgs(true, preselectedCard))
            .start()
    }

    /**
     * A CryptoAccount's id goes into TransferInArgs, so fiat and crypto accounts reach the same
     * transfer-in screen.
     */
    override fun openCryptoTransferIn(cryptoAccount: CryptoAccount) {
        jumper.toTransferIn()
            .withArgs(TransferInArgs(cryptoAccount.id))
            .start()
    }
}
