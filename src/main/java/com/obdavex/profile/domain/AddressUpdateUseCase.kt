/*
 * Stores an address by reading the personal info once and handing it to AddressChangeMapper.
 */
package com.obdavex.profile.domain

import com.obdavex.profile.ProfileStore
import com.obdavex.domain.misc.FutureEventUseCase
import com.obdavex.model.profile.Address
import io.reactivex.Completable

class AddressUpdateUseCase(
    internal val profileService: ProfileStore,
    internal val futureEventUseCase: FutureEventUseCase,
    private val profileUseCase: ProfileUseCase
) : AddressUpdater {
    /**
     * profileService and futureEventUseCase are internal because the mapper reads them through
     * this instance.
     */
    override fun setAddress(address: Address): Completable = profileUseCase.getPersonalInfo2()
        .flatMapCompletable(AddressChangeMapper(this, address))
}
