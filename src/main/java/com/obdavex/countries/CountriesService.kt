/*
 * Service contract that joins one-shot country loading, a continuous country stream and reset
 * support.
 */
package com.obdavex.countries

import com.obdavex.model.region.Country
import com.obdavex.utils.Resettable
import io.reactivex.Observable

interface CountriesService : CountriesDataSource, Resettable {
    fun observeCountries(): Observable<List<Country>>
}
