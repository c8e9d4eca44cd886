/*
 * RxJava predicate that drops empty Optionals, so FiatAccountUnwrapper can call get afterwards on
 * present values only.
 */
package com.obdavex.domain.accounts.fiat

import app.common.util.optional.Optional
import com.obdavex.model.accounts.FiatAccount
import io.reactivex.functions.Predicate

internal object FiatAccountPresentFilter : Predicate<Optional<FiatAccount>> {
    override fun test(it: Optional<FiatAccount>): Boolean = it.isPresent
}
