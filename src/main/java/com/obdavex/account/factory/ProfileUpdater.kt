/*
 * Updates the stored proof-of-identity document number by reading the current personal info,
 * comparing it with the new value, and saving a copy with only that field changed.
 */
package com.obdavex.account.factory

import com.obdavex.profile.ProfileStore
import com.obdavex.profile.domain.ProfileUseCase
import io.reactivex.Completable

class ProfileUpdater(
        private val profileService: ProfileStore,
        private val profileUseCase: ProfileUseCase
) : ProfileFieldUpdater {

    override fun updateField(value: String?): Completable =
            profileUseCase.getPersonalInfo2()
                    .flatMapCompletable { oldInfo ->
                        if (oldInfo.poiDocumentNumber?.trim() == value) {
                            Completable.complete()
                        } else {
                            // Copies the inner info object so that every other personal field is
                            // sent back unchanged.
                            profileService.setPersonalInfo(oldInfo.info.copy(poiDocumentNumber = value))
                        }
                    }

}
