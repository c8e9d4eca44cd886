/*
 * Saves the user's country and records country analytics, completing only once both the lookup
 * branch and the save-then-refresh branch finish.
 */
package com.obdavex.onboarding

import com.obdavex.analytics.tracking.CountryTracker
import com.obdavex.domain.serviceState.ServiceStateUseCase
import com.obdavex.profile.ProfileStore
import com.obdavex.utils.nullIfEmpty
import io.reactivex.Completable

class ProfileCountryUseCase(
        private val profileService: ProfileStore,
        private val countryUseCAse: CountryRepository,
        private val serviceStateUseCase: ServiceStateUseCase,
        internal val tracker: CountryTracker
) : CountryPickerRepository {

    override fun setCountry(code: String, adminArea: String?): Completable {
        // merge subscribes to both branches together, so tracking a sanctioned or limited country
        // does not hold up the save; an error from either branch, such as firstOrError on a
        // country stream that completes empty, fails the result, while an already-filled country
        // still lets refreshState run.
        return Completable.merge(listOf(
                countryUseCAse.findCountry(code)
                        .firstOrError()
                        .doOnSuccess(CountryChangeHandler(this))
                        .ignoreElement(),
                profileService.setCountry(code, adminArea.nullIfEmpty())
                        .doOnSubscribe(CountrySaveStartedHandler(this))
                        .onErrorResumeNext(CountryAlreadyFilledHandler)
                        .andThen(serviceStateUseCase.refreshState())
        ))
    }

}
