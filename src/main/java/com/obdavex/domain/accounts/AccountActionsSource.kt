package com.obdavex.domain.accounts

import com.obdavex.model.accounts.Account
import io.reactivex.Observable

/**
 * The actions offered for accounts: on an account's details, in its secondary row, and for each
 * account of the accounts list (in the list's order).
 */
interface AccountActionsSource {

    fun observeAccountActions(accountId: String): Observable<Set<AccountAction>>

    fun observeAccountSecondaryActions(accountId: String): Observable<Set<AccountSecondaryAction>>

    fun observeAccountsActions(accounts: List<Account>): Observable<List<Pair<Account, Set<AccountSecondaryAction>>>>
}
