/*
 * Unverified state for the settings item, whose subtitle defaults to the allowed caption while its
 * title and icon match the other verification states.
 */
package com.obdavex.presenters.settings.general.view

import com.obdavex.R

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Unverified(
    override val titleTextResId: Int = R.string.settings_item_verification,
    override val iconResId: Int = R.drawable.wand_ic_settings_verification,
    override val subTitleTextResId: Int? = R.string.profile_verification_caption_allowed
) : VerificationState()
