/*
 * Error fallback that replaces any Throwable with an absent Optional<Money>, discarding the error
 * itself.
 */
package com.obdavex.checkout.topup

import app.common.util.optional.Optional
import com.obdavex.model.currency.Money
import io.reactivex.functions.Function

internal object AbsentMoneyOnError : Function<Throwable, Optional<Money>> {
    override fun apply(it: Throwable): Optional<Money> = Optional.absent()
}
