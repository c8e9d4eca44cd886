/*
 * Adapts the domain account streams into view-model streams. Each emission from AccountsUseCase is
 * mapped to AccountViewModel objects.
 */
package com.obdavex.presenters.common.accounts

import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.domain.accounts.filter.AccountsType
import io.reactivex.Observable

class AccountViewModelUseCaseImpl(
    private val accountsUseCase: AccountsUseCase
) : AccountViewModelUseCase {

    override fun accountsStream(accountsType: AccountFilter, cardsType: AccountsType): Observable<List<AccountViewModel>> {
        // Each list emission becomes a fresh list of wrappers, and errors and completion pass
        // through unchanged.
        return accountsUseCase.accountsStream(accountsType, cardsType)
            .map(AccountListToViewModels.instance)
    }

    override fun accountChangesStream(accountId: String, cardsType: AccountsType): Observable<AccountViewModel> {
        // The default cardsType of ALL comes from the interface declaration.
        return accountsUseCase.accountStream(accountId, cardsType)
            .map(AccountToViewModel.instance)
    }
}
