/*
 * Binds one account card, either as a shimmering placeholder while data is absent or as a real
 * account. A real account gets its title, currency badge, action buttons and a live balance. Card
 * clicks and action-bar clicks go to the AccountCardCallbacks, tagged with the account or its id.
 * The balance arrives through a subscription whose disposable is handed to the base holder with
 * addDisposables.
 */
package com.obdavex.presenters.accounts.list.viewinjection

import android.view.View
import app.shimmer.Maybe
import app.shimmer.setDrawableOrShimmer
import app.shimmer.setTextOrShimmer
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter
import com.obdavex.domain.accounts.AccountExchangeAction
import com.obdavex.domain.accounts.TopUpAction
import com.obdavex.domain.accounts.SendAction
import com.obdavex.presenters.accounts.list.presenter.AccountWithActions
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.account.AccountCardView
import com.garnodor.wand.recyclerView.account.AddFundsAction
import com.garnodor.wand.recyclerView.account.ExchangeAction
import com.garnodor.wand.recyclerView.account.SendFundsAction
import com.garnodor.wand.recyclerView.account.WandAccountActionBar
import app.res.bindClick

class AccountViewHolder(
  view: View,
  val interactor: AccountCardCallbacks,
  private val balanceAmountFormatter: BalanceAmountFormatter
) : BaseViewHolder<Maybe<AccountWithActions>>(view) {

    /**
     * The item view is cast on each access, so this holder only works when it is created with an
     * AccountCardView.
     */
    val accountCardView: AccountCardView
        get() = itemView as AccountCardView

    override fun bindItem(
        item: Maybe<AccountWithActions>,
        payloads: List<Any>
    ) {
        super.bindItem(item, payloads)
        when (item) {
            is Maybe.None -> bindPlaceholder()
            is Maybe.Some -> bindAccount(item)
        }
    }

    private fun bindPlaceholder() {
        accountCardView.apply {
            title.setTextOrShimmer(null)
            balance.setTextOrShimmer(null)
            icon.setDrawableOrShimmer(null)
            // Placeholder cards still get all three action buttons, each constructed with false.
            setupActionPanelActions(arrayOf(
                AddFundsAction(false),
                SendFundsAction(false),
                ExchangeAction(false)
            ))
        }
    }

    private fun bindAccount(item: Maybe.Some<AccountWithActions>) {
        val view = accountCardView
        val account = item.value.account

        view.setBalanceTitle(account.getTitle(view.context.resources))
        view.setCurrencyBadge(account.currency)
        view.bindClick {
            interactor.onAccountCardClick(it as AccountCardView, account)
        }

        view.setActionPanelInteractor(AccountActionListener(account.id, interactor))

        // Each domain action maps to a card button whose enabled flag comes from isAllowed. The
        // lambda parameter shadows the outer account name but holds an action. The when is used as
        // a value with no else branch, so these three types must cover every action type.
        val actions = item.value.actions.map { account ->
            when(account) {
                is TopUpAction -> AddFundsAction(enabled = account.isAllowed())
                is SendAction -> SendFundsAction(enabled = account.isAllowed())
                is AccountExchangeAction -> ExchangeAction(enabled = account.isAllowed())
            }
        }
        view.setupActionPanelActions(actions.toTypedArray())

        // Each emission reformats both balances: the primary through formatTotal with false, and
        // the secondary through formatPlain.
        val balanceDisposable = interactor.observeBalance(account.id)
            .subscribe { balance ->
                view.setBalance(balanceAmountFormatter.formatTotal(balance.primary, false))
                view.setSecondaryBalance(balanceAmountFormatter.formatPlain(balance.secondary))
            }

        addDisposables(balanceDisposable)
    }

    class AccountActionListener(
        private var accountId: String,
        private var interactor: AccountCardCallbacks
    ) : WandAccountActionBar.ActionBarInteractor {

        /**
         * Send maps to onAccountSelected, exchange to onAccountSettingsClick and add funds to
         * onAccountDetailsClick. Each call gets only the stored account id.
         */
        override fun onSendFundsClick() = interactor.onAccountSelected(accountId)

        override fun onExchangeClick() = interactor.onAccountSettingsClick(accountId)

        override fun onAddFundsClick() = interactor.onAccountDetailsClick(accountId)
    }
}
