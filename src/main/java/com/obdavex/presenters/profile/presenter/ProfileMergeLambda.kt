/*
 * Merges each incoming profile into the profile captured at construction through the presenter's
 * mergeProfiles.
 */
package com.obdavex.presenters.profile.presenter

import com.obdavex.model.profile.CompleteProfile

internal class ProfileMergeLambda(val presenter: EditProfileInformationPresenter, val profile: CompleteProfile) : (CompleteProfile) -> CompleteProfile {
    /**
     * The parameter shadows the property, so this.profile is the captured one and is always passed
     * first.
     */
    override fun invoke(profile: CompleteProfile) = presenter.mergeProfiles(this.profile, profile)
}
