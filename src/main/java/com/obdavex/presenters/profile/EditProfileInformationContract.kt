/*
 * Declares only the view side. The presenter reads the photo, personal info, full name and form
 * validity from it. It pushes back the profile, the available actions, field errors, the enabled
 * and loading states and the date or photo picker.
 */
package com.obdavex.presenters.profile

import android.net.Uri
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.PersonalInfo
import com.obdavex.model.profile.ProfileEditActions

/**
 * Contract of the edit-profile screen.
 */
interface EditProfileInformationContract {

    interface View : BaseView {

        val photoUri: Uri?

        val personalInfo: PersonalInfo

        fun getFullName(): String

        fun isFormValid(): Boolean

        fun setSaveEnabled(saveEnabled: Boolean)

        fun setTitle(titleId: Int)

        fun showErrors(visibleFields: List<ValidatedField>)

        fun showProfile(profile: CompleteProfile)

        fun showActions(inputState: ProfileEditActions)

        /**
         * Loading and refreshing are separate flags, set by different calls.
         */
        fun setLoading(loading: Boolean)

        fun showNationality(nationalityVisible: Boolean)

        fun setFieldsEnabled(enabled: Boolean)

        fun setRefreshing(refreshing: Boolean)

        fun showDatePicker()

        fun showPhotoPicker()
    }
}
