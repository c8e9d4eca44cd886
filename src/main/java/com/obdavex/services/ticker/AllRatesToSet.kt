/*
 * Converts a list of all stored rates into a set for an RxJava map step, so equal rates collapse
 * into one.
 */
package com.obdavex.services.ticker

import com.obdavex.model.ticker.Rate
import io.reactivex.functions.Function

internal object AllRatesToSet : Function<List<Rate>, Set<Rate>> {
    override fun apply(it: List<Rate>): Set<Rate> = it.toSet()
}
