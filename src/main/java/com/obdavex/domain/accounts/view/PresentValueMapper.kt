/*
 * Unwraps the optional account, relying on PresentFilter having already dropped absent values in
 * getAccount.
 */
package com.obdavex.domain.accounts.view

import app.common.util.optional.Optional
import com.obdavex.model.accounts.CryptoAccount
import io.reactivex.functions.Function

internal object PresentValueMapper : Function<Optional<CryptoAccount>, CryptoAccount> {

    override fun apply(t: Optional<CryptoAccount>): CryptoAccount {
        return t.get()
    }
}
