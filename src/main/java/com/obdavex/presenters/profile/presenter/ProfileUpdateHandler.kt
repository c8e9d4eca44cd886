/*
 * Handles each profile update, calling onProfileLoaded when the presenter holds no profile yet,
 * then storing the merged result.
 */
package com.obdavex.presenters.profile.presenter

import app.util.getLogTag
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.utils.AppLogger

internal class ProfileUpdateHandler(val presenter: EditProfileInformationPresenter) : (CompleteProfile) -> Unit {
    override fun invoke(profile: CompleteProfile) {
        AppLogger.verbose(getLogTag(presenter), "on profile updated", true)
        if (presenter.profile == null) {
            presenter.onProfileLoaded(profile)
        }

        // If onProfileLoaded leaves presenter.profile null, the incoming profile is stored as is;
        // otherwise the held profile is merged with it.
        val result = presenter.profile?.let { presenter.mergeProfiles(it, profile) } ?: profile
        presenter.profile = result
    }

}
