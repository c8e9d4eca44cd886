/*
 * Streams countries from the local DAO while a freshener reloads them from the data source and
 * stores them with saveAll. One-shot country reads go straight to the delegated data source, and
 * reset() cancels the freshener.
 */
package com.obdavex.countries

import com.obdavex.model.region.Country
import com.obdavex.services.common.sync.Freshener
import com.obdavex.storage.countires.CountryDao
import io.reactivex.Observable
import io.reactivex.Scheduler

class CountriesServiceImpl(
    countriesFreshenerFactory: FreshenerCreator,
    private val countriesDataSource: CountriesDataSource,
    private val countryDao: CountryDao,
    private val io: Scheduler
) : CountriesService, CountriesDataSource by countriesDataSource {

    private val freshener: Freshener = countriesFreshenerFactory.createFreshener(
        countriesDataSource::countries,
        countryDao::saveAll,
        countryDao.isShared
    )

    /**
     * A getter, so each call builds a new DAO query subscribed on the io scheduler.
     */
    private val cachedCountries: Observable<List<Country>>
        get() = countryDao.getAll().subscribeOn(io)

    override fun reset() {
        freshener.cancel()
    }

    /**
     * The refresh is not forced, and the cached DAO stream is the data the freshener returns.
     */
    override fun observeCountries(): Observable<List<Country>>
        = freshener.refreshData(false, cachedCountries)

}
