/*
 * Turns a list of reference currencies into a set, dropping equal duplicates and keeping
 * first-seen order.
 */
package com.obdavex.storage.referenceCurrencies

import com.obdavex.model.profile.ReferenceCurrency
import io.reactivex.functions.Function

internal object ReferenceCurrencyListToSet :
  Function<List<ReferenceCurrency>, Set<ReferenceCurrency>> {
  override fun apply(it: List<ReferenceCurrency>): Set<ReferenceCurrency> = it.toSet()
}
