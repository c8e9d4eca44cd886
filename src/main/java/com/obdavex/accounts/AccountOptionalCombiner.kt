package com.obdavex.accounts

import app.common.util.optional.b_2
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.BonusAccount
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount
import io.reactivex.functions.Function3

// Picks the first present account: crypto, then fiat, otherwise bonus.
internal object AccountOptionalCombiner : Function3<b_2<CryptoAccount>, b_2<FiatAccount>, b_2<BonusAccount>, b_2<Account>> {
    override fun apply(t1: b_2<CryptoAccount>, t2: b_2<FiatAccount>, t3: b_2<BonusAccount>): b_2<Account> {
        return when {
            // Order matters: t1 is checked before t2. t3 is returned unchecked whenever neither
            // t1.c() nor t2.c() holds.
            t1.c() -> t1
            t2.c() -> t2
            else -> t3
        }
    }
}
