/*
 * Overlays pending UI settings onto accounts, keeping the input list's order and size.
 */
package com.obdavex.domain.ui

import com.obdavex.model.accounts.Account
import com.obdavex.model.ui.AccountUi
import io.reactivex.functions.Function

internal class UpdatedAccountsMapper(
        val accountUis: List<AccountUi>) : Function<List<Account>, List<Account>> {

    override fun apply(accs: List<Account>): List<Account> {
        return accs.map { account ->
            accountUis.find { it.accountId == account.id }
                ?.let {  account.withUi(it) }
                ?: account
        }
    }
}
