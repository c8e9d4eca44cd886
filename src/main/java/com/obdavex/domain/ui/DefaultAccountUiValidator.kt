/*
 * Saves a single account's UI change only after a check passes: when any changed setting is
 * hidden, it takes the first emitted account list, overlays the changes and lets
 * AccountListChecker reject the result; otherwise the check completes at once.
 */
package com.obdavex.domain.ui

import com.obdavex.accounts.AccountsManager
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.model.ui.AccountUi
import io.reactivex.Completable

class DefaultAccountUiValidator(
        private val accService: AccountsManager, private val accountsUseCase: AccountsUseCase
) : AccountUiValidator {

    override fun validate(model: AccountUi): Completable {
        // andThen subscribes to the save only after validation completes, so a rejected list is
        // never saved.
        return listOf(model).let { validateAccountList(it).andThen(accService.saveAccountUis(it)) }
    }

    fun validateAccountList(changedAccountUis: List<AccountUi>): Completable {
        return if (changedAccountUis.any { it.hidden })
            accountsUseCase.allAccountsStream()
                    .firstOrError()
                    .map(UpdatedAccountsMapper(changedAccountUis))
                    .doOnSuccess(AccountListChecker.instance)
                    .ignoreElement()
        else Completable.complete()
    }
}
