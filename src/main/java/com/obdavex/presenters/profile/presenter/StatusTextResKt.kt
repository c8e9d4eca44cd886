/*
 * Maps edit actions to a status caption resource, or null for none.
 */
package com.obdavex.presenters.profile.presenter

import com.obdavex.R
import com.obdavex.model.profile.ProfileEditActions

internal fun ProfileEditActions.statusTextResId(): Int? = when {
    // Editing enabled gives no caption; otherwise the data-verified caption is shown.
    isPersonalInfoEditEnabled -> null
    else -> R.string.edit_profile_caption_data_verified
}
