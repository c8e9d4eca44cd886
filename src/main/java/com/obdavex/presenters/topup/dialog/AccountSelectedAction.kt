/*
 * Callback that takes an account and forwards it to the builder's presenter as the source to top
 * up from.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.model.accounts.Account

internal class AccountSelectedAction(private val builder: TopUpFromItemsBuilder) : Function1<Account, Unit> {

    override operator fun invoke(acc: Account) {
        builder.presenter.topUpFromAccount(acc)
    }
}
