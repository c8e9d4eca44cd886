/*
 * Contract for a stream of the user's optional residence region.
 */
package com.obdavex.profile.domain

import com.obdavex.model.region.Region
import io.reactivex.Observable

interface ResidenceRegionSource {
    fun observeResidenceRegion(): Observable<com.google.common.base.Optional<Region>>
}
