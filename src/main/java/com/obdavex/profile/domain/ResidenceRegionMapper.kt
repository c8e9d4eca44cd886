/*
 * Pairs each found country with the state of the address captured at construction, and always
 * returns a present Optional.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.Address
import com.obdavex.model.region.Country
import com.obdavex.model.region.Region
import io.reactivex.functions.Function

internal class ResidenceRegionMapper(
    private val owner: ResidenceCountrySwitch,
    private val address: Address
) : Function<Country, com.google.common.base.Optional<Region>> {
    override fun apply(it: Country): com.google.common.base.Optional<Region> = com.google.common.base.Optional.of(Region(it, address.state))
}
