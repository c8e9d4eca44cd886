package com.obdavex.accounts

import app.common.util.optional.Optional
import com.obdavex.model.accounts.BonusAccount
import io.reactivex.functions.Function

/**
 * Drops a present bonus account whose id differs from [accountId]
 */
internal class BonusAccountIdFilter(private val accountId: String) : Function<Optional<BonusAccount>, Optional<BonusAccount>> {
    override fun apply(it: Optional<BonusAccount>): Optional<BonusAccount> {
        // Returns the input itself when c() is false or the id matches.
        return if (!it.isPresent || it.get().id == accountId) it else Optional.absent()
    }

}
