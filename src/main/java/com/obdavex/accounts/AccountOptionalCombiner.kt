package com.obdavex.accounts

import app.common.util.optional.Optional
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.BonusAccount
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount
import io.reactivex.functions.Function3

// Picks the first present account: crypto, then fiat, otherwise bonus.
internal object AccountOptionalCombiner : Function3<Optional<CryptoAccount>, Optional<FiatAccount>, Optional<BonusAccount>, Optional<Account>> {
    override fun apply(t1: Optional<CryptoAccount>, t2: Optional<FiatAccount>, t3: Optional<BonusAccount>): Optional<Account> {
        return when {
            // Order matters: t1 is checked before t2. t3 is returned unchecked whenever neither
            // t1.isPresent nor t2.isPresent holds.
            t1.isPresent -> Optional.of<Account>(t1.get())
            t2.isPresent -> Optional.of<Account>(t2.get())
            else -> if (t3.isPresent) Optional.of<Account>(t3.get()) else Optional.absent()
        }
    }
}
