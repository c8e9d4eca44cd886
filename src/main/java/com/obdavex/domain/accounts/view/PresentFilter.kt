/*
 * Passes only present optionals, so PresentValueMapper after it can call get without meeting an
 * absent value.
 */
package com.obdavex.domain.accounts.view

import app.common.util.optional.Optional
import com.obdavex.model.accounts.CryptoAccount
import io.reactivex.functions.Predicate

internal object PresentFilter : Predicate<Optional<CryptoAccount>> {

    override fun test(t: Optional<CryptoAccount>): Boolean {
        return t.isPresent
    }
}
