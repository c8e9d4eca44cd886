/*
 * Fetches countries from the remote API and converts the response into model countries,
 * subscribing on the injected scheduler.
 */
package com.obdavex.countries

import com.obdavex.model.region.Country
import com.obdavex.services.countries.api.CountriesApi
import com.obdavex.services.countries.api.model.CountriesMapper
import io.reactivex.Scheduler
import io.reactivex.Single

class CountriesRemoteDataSource(
    private val api: CountriesApi,
    private val scheduler: Scheduler,
    private val countriesMapper: CountriesMapper
) : CountriesDataSource {

    /**
     * A getter, so each access builds a new Single, and each subscription to it makes its own API
     * call.
     */
    override val countries: Single<List<Country>>
        get() = api.countries()
            .map(
                countriesMapper::toCountries
            ).subscribeOn(
                scheduler
            )
}
