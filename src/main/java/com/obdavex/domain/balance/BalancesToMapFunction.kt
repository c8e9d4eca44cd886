/*
 * Turns the values from combineLatest, each an id-to-account pair, into a map. With duplicate ids,
 * the later pair wins.
 */
package com.obdavex.domain.balance

import io.reactivex.functions.Function

internal object BalancesToMapFunction : Function<Array<Any>, Map<String, AccountWithSecondaryBalance>> {

    override fun apply(array: Array<Any>): Map<String, AccountWithSecondaryBalance> {
        return array.map { it as Pair<String, AccountWithSecondaryBalance> }.toMap()
    }
}
