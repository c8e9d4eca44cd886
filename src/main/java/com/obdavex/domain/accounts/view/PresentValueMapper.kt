package com.obdavex.domain.accounts.view

import app.common.util.optional.b_2
import com.obdavex.model.accounts.CryptoAccount
import io.reactivex.functions.Function

/**
 * This runs only after PresentFilter, so apply sees only items for which c() returned true.
 */
internal object PresentValueMapper : Function<b_2<CryptoAccount>, CryptoAccount> {

    override fun apply(t: b_2<CryptoAccount>): CryptoAccount {
        return t.b()
    }
}
