package com.obdavex.accounts

import app.common.util.optional.b_2
import com.obdavex.model.accounts.BonusAccount
import io.reactivex.functions.Function

/**
 * Drops a present bonus account whose id differs from [accountId]
 */
internal class BonusAccountIdFilter(private val accountId: String) : Function<b_2<BonusAccount>, b_2<BonusAccount>> {
    override fun apply(it: b_2<BonusAccount>): b_2<BonusAccount> {
        // Returns the input itself when c() is false or the id matches.
        return if (!it.c() || it.b().id == accountId) it else b_2.a()
    }

}
