/*
 * Callback that passes the card of a CardDetailsAction to presenter.updateCard. The stored action
 * must be that type, or the cast throws ClassCastException.
 */
package com.obdavex.presenters.accountDetails.presenter

import com.obdavex.domain.accounts.AccountAction
import com.obdavex.domain.accounts.CardDetailsAction

internal class FiatAccountAction(
        private val action: AccountAction,
        private val presenter: AccountDetailsPresenter)
    : () -> Unit {

    override fun invoke() =
            presenter.updateCard((action as CardDetailsAction).card)


}
