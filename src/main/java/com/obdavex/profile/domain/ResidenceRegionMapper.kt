package com.obdavex.profile.domain

import com.obdavex.model.profile.Address
import com.obdavex.model.region.Country
import com.obdavex.model.region.Region
import io.reactivex.functions.Function

internal class ResidenceRegionMapper(
    private val owner: ResidenceCountrySwitch,
    private val address: Address
) : Function<Country, c.i.b.a.b_2<Region>> {
    /**
     * Pairs the found country with the state from the same address.
     */
    override fun apply(it: Country): c.i.b.a.b_2<Region> = c.i.b.a.c_2.a(Region(it, address.state))
}
