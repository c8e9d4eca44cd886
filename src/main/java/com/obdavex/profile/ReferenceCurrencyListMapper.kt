/*
 * Maps a list of ReferenceCurrencyApiModel through the repository's profileMapper, then turns the
 * result into a Set, so entries that are equal collapse to one and an empty list gives an empty
 * set.
 */
package com.obdavex.profile

import com.obdavex.model.profile.ReferenceCurrency
import com.obdavex.services.profile.api.model.ReferenceCurrencyApiModel
import io.reactivex.functions.Function

internal class ReferenceCurrencyListMapper(private val repository: ProfileRepository) : Function<List<ReferenceCurrencyApiModel>, Set<ReferenceCurrency>> {
    override fun apply(t: List<ReferenceCurrencyApiModel>): Set<ReferenceCurrency> = repository.profileMapper.mapReferenceCurrencies(t).toSet()
}
