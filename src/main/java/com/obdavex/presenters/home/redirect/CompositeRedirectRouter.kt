/*
 * Implements RedirectRouter by combining several routers. Kotlin class delegation passes every
 * Router and BonusAccountNavigator call to baseRouter and bonusRouter, which also covers the bonus
 * methods that RedirectRouter inherits. Account home and verification are handed to homeRouter and
 * verificationRouter. Each remaining destination is opened by choosing a jumper target, attaching
 * an args object and calling start, so screens receive only the values packed into those args.
 */
package com.obdavex.presenters.home.redirect

import com.obdavex.core.presentation.router.Router
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.presenters.accountDetails.presenter.AccountArgs
import com.obdavex.presenters.bonus.details.routing.BonusAccountNavigator
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationArgs
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.cryptoTransfer.CryptoTransferArgs
import com.obdavex.presenters.exchange.presenter.ExchangeArgs
import com.obdavex.presenters.home.HomeRouter
import com.obdavex.presenters.verification.VerificationFlowContract.InteractionsRouter
import com.obdavex.presenters.waitingList.presenter.WaitingListArgs
import com.obdavex.presenters.waitingList.presenter.WaitingListType

class CompositeRedirectRouter(
    private val baseRouter: Router,
    private val bonusRouter: BonusAccountNavigator,
    private val homeRouter: HomeRouter,
    private val verificationRouter: InteractionsRouter
) : Router by baseRouter, RedirectRouter, BonusAccountNavigator by bonusRouter {

    override fun toCryptoTransfer(account: CryptoAccount) {
        // Only the account's currency is passed, so the transfer screen works from the currency
        // and not from the account object.
        jumper.toCryptoTransfer().withArgs(CryptoTransferArgs(account.currency)).start()
    }

    override fun toAccountHome(account: AccountViewModel) {
        // Only the id is passed on, so any other state held in the view model is dropped.
        homeRouter.showAccount(account.id)
    }

    override fun toOrderPlasticCard() {
        // The waiting list is always opened with the PLASTIC_CARD type.
        jumper.toWaitingList().withArgs(WaitingListArgs(WaitingListType.PLASTIC_CARD)).start()
    }

    override fun toVerification() {
        verificationRouter.toVerificationFlow()
    }

    override fun toCardActivation(card: Card) {
        jumper.toCardActivation()
            .withArgs(CardActivationArgs(card))
            .start()
    }

    override fun toAccountDetails(account: AccountViewModel) {
        jumper.toAccountDetails()
            .withArgs(AccountArgs(account))
            .start()
    }

    override fun toExchange(fromAccount: AccountViewModel, toAccount: AccountViewModel) {
        // The source id is passed by position and the target id by name, so the two accounts
        // cannot be swapped by argument order.
        jumper.toExchange()
            .withArgs(ExchangeArgs(fromAccount.id, toAccountId = toAccount.id))
            .start()
    }
}
