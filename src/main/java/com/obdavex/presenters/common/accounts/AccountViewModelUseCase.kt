package com.obdavex.presenters.common.accounts

import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.domain.accounts.filter.AccountsType
import io.reactivex.Observable

/**
 * Wraps account streams as view models. cardsType defaults to ALL for a single account but must be
 * passed for the list.
 */
interface AccountViewModelUseCase {

    /**
     * Notify about changes of a given [accountId].
     */
    fun accountChangesStream(accountId: String, cardsType: AccountsType = AccountsType.ALL): Observable<AccountViewModel>

    /**
     * Notify about list of current accounts changes.
     */
    fun accountsStream(accountsType: AccountFilter, cardsType: AccountsType): Observable<List<AccountViewModel>>
}
