/*
 * Reports whether country editing is allowed by mapping each personal info emission from the
 * profile use case to its edit-country flag.
 */
package com.obdavex.onboarding

import com.obdavex.profile.domain.ProfileUseCase
import io.reactivex.Observable

class ProfileEditCountryAllowedSource(private val profileUseCase: ProfileUseCase) :
        EditCountryAllowedSource {

    override fun observeEditCountryAllowed(): Observable<Boolean> {
        return profileUseCase.observePersonalInfo()
                .map(IsEditCountryAllowedMapper);
    }
}
