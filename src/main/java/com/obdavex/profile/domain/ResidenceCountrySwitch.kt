/*
 * For each residence address, looks up the country by the address's country code. It emits a
 * present Optional region that pairs the found country with the address's state.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.Address
import com.obdavex.model.region.Region
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ResidenceCountrySwitch(private val owner: ResidenceRegionRepository) :
    Function<Address, Observable<com.google.common.base.Optional<Region>>> {
    override fun apply(address: Address): Observable<com.google.common.base.Optional<Region>> {
        val code = address.country
        return owner.countriesUseCase
            .findCountry(code)
            .map(ResidenceRegionMapper(this, address))
            ?: Observable.empty()
    }
}
