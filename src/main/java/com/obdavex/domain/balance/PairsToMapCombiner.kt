/*
 * Joins the pairs emitted by combineLatest into one map; for a repeated key, the later pair
 * overwrites the earlier one.
 */
package com.obdavex.domain.balance

import io.reactivex.functions.Function
import kotlin.Pair

object PairsToMapCombiner : Function<Array<Any?>, Map<String, AccountWithSecondaryBalance>> {
    override fun apply(array: Array<Any?>) = array
            .map { it as Pair<String, AccountWithSecondaryBalance> }
            .toMap()
}
