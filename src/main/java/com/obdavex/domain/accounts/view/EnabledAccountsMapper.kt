/*
 * Filters each emitted list with the owner's enabledAccountsFilter, read on every apply, so the
 * filter is defined in one place.
 */
package com.obdavex.domain.accounts.view

import com.obdavex.model.accounts.CryptoAccount
import io.reactivex.functions.Function

internal class EnabledAccountsMapper(

    val owner: CryptoAccountsUseCaseImpl

) : Function<List<CryptoAccount>, List<CryptoAccount>> {

    override fun apply(t: List<CryptoAccount>): List<CryptoAccount> {
        return t.filter(owner.enabledAccountsFilter)
    }
}
