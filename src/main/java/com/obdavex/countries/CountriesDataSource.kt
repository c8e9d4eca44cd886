/*
 * Contract for a source that yields the full country list as one asynchronous result.
 */
package com.obdavex.countries

import com.obdavex.model.region.Country
import io.reactivex.Single

interface CountriesDataSource {
    val countries: Single<List<Country>>
}
