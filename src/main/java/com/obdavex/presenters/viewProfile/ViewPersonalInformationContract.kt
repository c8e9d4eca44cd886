/*
 * Declares the view that shows a complete profile, with three flags choosing whether the
 * nationality, document number and id number rows appear.
 */
package com.obdavex.presenters.viewProfile

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.profile.CompleteProfile

interface ViewPersonalInformationContract {

    interface View : BaseView {
        fun showProfile(profile: CompleteProfile,
                        showNationality: Boolean,
                        showPoiDocument: Boolean,
                        showIdNumber: Boolean)
    }
}
