/*
 * Streams the residence region by starting a fresh country lookup for every address. switchMap
 * drops the previous lookup when a new address arrives.
 */
package com.obdavex.profile.domain

import com.obdavex.model.region.Region
import com.obdavex.onboarding.CountryRepository
import io.reactivex.Observable

class ResidenceRegionRepository(
    internal val countriesUseCase: CountryRepository,
    private val addressUseCase: AddressStream
) : ResidenceRegionSource {
    override fun observeResidenceRegion(): Observable<com.google.common.base.Optional<Region>> {
        return addressUseCase.observeAddress()
            .switchMap(ResidenceCountrySwitch(this))
    }
}
