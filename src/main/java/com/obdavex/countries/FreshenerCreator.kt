/*
 * Contract for building a country Freshener from a loader, a save action and the shared flag.
 */
package com.obdavex.countries

import com.obdavex.model.region.Country
import com.obdavex.services.common.sync.Freshener
import io.reactivex.Single

interface FreshenerCreator {
    fun createFreshener(source: () -> Single<List<Country>>, saveAction: (List<Country>) -> Unit, isShared: Boolean): Freshener
}
