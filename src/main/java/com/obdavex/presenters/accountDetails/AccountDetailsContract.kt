/*
 * Declares what the account details view takes from its presenter: the account and its state, a
 * main and a secondary balance as text, a title with optional subtitle and tap action, and the
 * action bar buttons. Only the bonus setter has a body, so implementations may leave it out.
 */
package com.obdavex.presenters.accountDetails

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.accountDetails.presenter.AccountStateViewModel
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.garnodor.wand.actionbuttonsbar.WandActionsBarButtonData

interface AccountDetailsContract {

    interface View : BaseView {

        fun setAccount(accountArgs: AccountViewModel)

        fun setAccountState(accountState: AccountStateViewModel)

        fun setBalance(balance: CharSequence)

        fun setSecondaryBalance(balance: CharSequence)

        fun setBonusAmount(amount: String?, currency: Currency?) {
            // no-op by default
        }

        /**
         * Subtitle and action default to null, so a caller may pass only a title.
         */
        fun setTitleAndSubtitle(
            title: CharSequence,
            subtitle: CharSequence? = null,
            action: (() -> Unit)? = null
        )

        fun setActions(actions: List<WandActionsBarButtonData>)

        fun hideSecondaryBalance()
    }
}
