/*
 * Reads the stored AccountUi for an id through the service's uiDao, in the shape
 * createAccountUiFreshener takes as existing.
 */
package com.obdavex.accounts

import app.common.util.optional.Optional
import com.obdavex.model.ui.AccountUi
import io.reactivex.Single

class DaoAccountUiLookup : (String) -> Single<Optional<AccountUi>> {

    override fun invoke(it: String): Single<Optional<AccountUi>> {
        // firstOrError keeps only the first Optional emitted and fails with NoSuchElementException
        // if the stream completes empty.
        return accountsService.uiDao.getAccount(it)
                .firstOrError()
    }

    private val accountsService: AccountsService

    private val accountId: String

    constructor(accountsService: AccountsService,
                accountId: String) {
        this.accountsService = accountsService
        this.accountId = accountId
    }
}
