package com.obdavex.presenters.obdavexToken.presenter

import app.common.util.optional.Optional
import com.obdavex.model.accounts.CryptoAccount
import io.reactivex.functions.Function

/**
 * Turns an Optional into a list with at most one account, so the withdrawable-accounts filter can run on
 * it.
 */
internal object CryptoAccountOptionalMapper : Function<Optional<CryptoAccount>, List<CryptoAccount>> {

    override fun apply(it: Optional<CryptoAccount>): List<CryptoAccount> {
        return when {
            // When isPresent is false, the result is an empty list.
            it.isPresent -> listOf(it.get())
            else -> emptyList()
        }
    }
}
