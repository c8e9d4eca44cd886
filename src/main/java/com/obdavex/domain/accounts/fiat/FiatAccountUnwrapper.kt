/*
 * RxJava mapper that takes the account out of an Optional; it calls get with no presence check, so
 * it belongs after FiatAccountPresentFilter.
 */
package com.obdavex.domain.accounts.fiat

import app.common.util.optional.Optional
import com.obdavex.model.accounts.FiatAccount
import io.reactivex.functions.Function

internal object FiatAccountUnwrapper : Function<Optional<FiatAccount>, FiatAccount> {
    override fun apply(it: Optional<FiatAccount>): FiatAccount = it.get()
}
