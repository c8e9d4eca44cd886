/*
 * Contract for the country list stream and for looking up one country by code.
 */
package com.obdavex.onboarding

import com.obdavex.model.region.Country
import io.reactivex.Observable

interface CountryRepository {

    fun countriesStream(): Observable<List<Country>>

    fun findCountry(countryCode: String): Observable<Country>

}
