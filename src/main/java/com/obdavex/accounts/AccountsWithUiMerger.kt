/*
 * Gives each account, in its original order, the first UI setting with a matching id, or a default
 * AccountUi built from its id.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.ui.AccountUi
import io.reactivex.functions.BiFunction

internal object AccountsWithUiMerger : BiFunction<List<Account>, List<AccountUi>, List<Account>> {
    override fun apply(accs: List<Account>, uiAccs: List<AccountUi>): List<Account> {
        return accs.map { account ->
            account.withUi(uiAccs.firstOrNull { account.id == it.accountId } ?: AccountUi(account.id))
        }
    }
}
