package com.obdavex.presenters.obdavexToken.presenter

import app.common.util.optional.b_2
import com.obdavex.model.accounts.CryptoAccount
import io.reactivex.functions.Function

/**
 * Turns b_2 into a list with at most one account, so the withdrawable-accounts filter can run on
 * it.
 */
internal object CryptoAccountOptionalMapper : Function<b_2<CryptoAccount>, List<CryptoAccount>> {

    override fun apply(it: b_2<CryptoAccount>): List<CryptoAccount> {
        return when {
            // When c() is false, the result is an empty list.
            it.c() -> listOf(it.b())
            else -> emptyList()
        }
    }
}
