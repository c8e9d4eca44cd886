/*
 * Adapts an AccountUiRepository into a plain function that turns an account id into a Single of
 * that account's AccountUi by delegating to accountById.
 */
package com.obdavex.accounts

import com.obdavex.model.ui.AccountUi
import io.reactivex.Single

class AccountUiByIdFunction : (String) -> Single<AccountUi> {

    override fun invoke(accountId: String): Single<AccountUi> {
        return repository.accountById(accountId)
    }

    private val repository: AccountUiRepository

    constructor(repository: AccountUiRepository) {
        this.repository = repository
    }
}
