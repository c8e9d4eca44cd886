/*
 * Exposes the repository's remote accountUis call as a no-argument function, fitting any () ->
 * Single<List<AccountUi>> source slot.
 */
package com.obdavex.accounts

import com.obdavex.model.ui.AccountUi
import io.reactivex.Single

/**
 * Source of [AccountUi] models from backend
 */
internal class AccountUisSource(private val repository: AccountUiRepository) : () -> Single<List<AccountUi>> {

    override fun invoke(): Single<List<AccountUi>> {
        return repository.accountUis()
    }
}
