/*
 * Applies ProfileEditActions to the view's input state, logs it verbosely, and records it on the
 * presenter.
 */
package com.obdavex.presenters.profile.presenter

import app.util.getLogTag
import com.obdavex.model.profile.ProfileEditActions
import com.obdavex.utils.AppLogger

internal class EditActionsApplier(val presenter: EditProfileInformationPresenter) : (ProfileEditActions) -> Unit {
    override fun invoke(it: ProfileEditActions) {
        AppLogger.verbose(getLogTag(presenter), "set input state", true)
        presenter.view.setInputState(it)
        // This is recorded after the view update, so if setInputState throws, lastInputState keeps
        // its previous value.
        presenter.lastInputState = it
    }

}
