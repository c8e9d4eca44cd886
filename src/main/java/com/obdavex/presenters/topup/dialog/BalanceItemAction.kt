/*
 * No-argument callback bound to one account-with-secondary-balance item; when run it hands that
 * item's account to the supplied action.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.domain.balance.AccountWithSecondaryBalance
import com.obdavex.model.accounts.Account

internal class BalanceItemAction(private val item: AccountWithSecondaryBalance,
                                 private val action: (Account) -> Unit) : Function0<Unit> {

    override operator fun invoke() {
        action(item.account)
    }
}
