/*
 * Turns account-list navigation requests into screen transitions or into calls on two other
 * navigators. Each screen request builds a transition from jumper, attaches an argument object
 * built from the account and, when given, activity options. It then calls start, so nothing opens
 * until that last call.
 */
package com.obdavex.presenters.accounts.list.flows

import androidx.core.app.ActivityOptionsCompat
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.presenters.accountDetails.presenter.AccountArgs
import com.obdavex.presenters.accounts.list.AccountsNavigator
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.cryptoTransfer.CryptoTransferArgs
import com.obdavex.presenters.exchange.ExchangeConfirmationNavigator
import com.obdavex.presenters.topup.dialog.TopUpFromNavigator
import com.obdavex.presenters.transfer.out.BankTransferOutArgs

/**
 * Navigation calls not declared here, including jumper, are delegated to the injected router.
 * Message and top-up requests are forwarded to the exchange and top-up navigators.
 */
class AccountsRouterImpl(
  router: Router,
  private val topUpRouter: TopUpFromNavigator,
  private val exchangeRouter: ExchangeConfirmationNavigator
) : Router by router, AccountsNavigator {

    override fun openAccountActions(
        options: ActivityOptionsCompat?,
        account: AccountViewModel
    ) {
        val args = AccountArgs(account)
        val transition = jumper.toAccountDetails().withArgs(args)
        // Activity options, such as those for a shared-element transition, are applied only when
        // the caller supplies them. With null, the plain transition is started.
        val target = options?.let { transition.withActivityOptions(it) } ?: transition
        target.start()
    }

    override fun showEmptyState() {
        jumper.toAllAccounts().start()
    }

    override fun showMessage(accountId: String) {
        exchangeRouter.showMessage(accountId)
    }

    override fun openUrl(accountId: String) {
        topUpRouter.openAccount(accountId)
    }

    /**
     * Only the account's currency is passed to the crypto transfer screen, whereas the fiat path
     * passes the whole account.
     */
    override fun openCryptoAccount(account: CryptoAccount) {
        jumper.toCryptoTransfer()
            .withArgs(CryptoTransferArgs(account.currency))
            .start()
    }

    override fun openFiatAccount(account: FiatAccount) {
        jumper.toBankTransferOut()
            .withArgs(BankTransferOutArgs(account))
            .start()
    }
}
