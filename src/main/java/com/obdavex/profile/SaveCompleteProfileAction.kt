/*
 * Save callback for a loaded CompleteProfile, run in a fixed order. It first sets analytics user
 * properties built from the profile, then saves the profile through the DAO. Last, it stores the
 * residence country code in country preferences, which becomes null when there is no residence
 * address.
 */
package com.obdavex.profile

import com.obdavex.model.profile.CompleteProfile

internal class SaveCompleteProfileAction(
    private val profile: ProfileServiceImpl
) : (CompleteProfile) -> Unit {

    override fun invoke(result: CompleteProfile) {
        profile.analytics.setUserProperties(
            profile.analyticsModelHelper.fromProfile(result)
        )
        profile.profileDao.saveProfile(result)
        profile.countryPreferences.userCountryCode = result.personalInfo.residenceAddress?.country
    }
}
