/*
 * Drops accounts whose hidden flag is set, keeping the rest in order; an empty list stays empty.
 */
package com.obdavex.domain.accounts.view

import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.hidden
import io.reactivex.functions.Function

internal object HiddenAccountsRemover : Function<List<CryptoAccount>, List<CryptoAccount>> {

    override fun apply(t: List<CryptoAccount>): List<CryptoAccount> {
        return t.filter { !it.hidden }
    }
}
