/*
 * Presenter for the view-profile screen: it builds the row list from a profile plus three
 * visibility flags, and it handles the edit, retry, document and close events.
 */
package com.obdavex.presenters.viewProfile

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.presenters.viewProfile.view.model.ProfileInfoItem

interface ViewProfilePresenter : Presenter {
    fun buildSections(profile: CompleteProfile,
                      showNationality: Boolean,
                      showPoiDocument: Boolean,
                      showIdNumber: Boolean): Collection<ProfileInfoItem>

    fun onEditClicked()
    fun onRetryClicked()
    fun onDocumentClicked()
    fun onScreenClosed()
}
