/*
 * Passes Wxt terms agreement straight to the profile store, with no tracking and no state refresh.
 */
package com.obdavex.profile.terms

import com.obdavex.profile.ProfileStore
import io.reactivex.Completable

class ProfileWxtTermsAgreement(private val profileService: ProfileStore) : WxtTermsAgreement {

    override fun agreeToWxtTerms(): Completable {
        return profileService.agreeWithWxtTermsAndConditions()
    }
}
