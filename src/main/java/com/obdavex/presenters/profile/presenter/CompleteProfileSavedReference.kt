/*
 * Forwards a saved CompleteProfile to the presenter's onCompleteProfileSaved as a plain callback.
 */
package com.obdavex.presenters.profile.presenter

import com.obdavex.model.profile.CompleteProfile

internal class CompleteProfileSavedReference(val presenter: EditProfileInformationPresenter) : (CompleteProfile) -> Unit {
    override fun invoke(p1: CompleteProfile) {
        presenter.onCompleteProfileSaved(p1)
    }

}
