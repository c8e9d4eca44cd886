/*
 * Verification state that carries the shared title and icon with the re-verification-required
 * caption; its defaults let it be created without arguments.
 */
package com.obdavex.presenters.settings.general.view

import com.obdavex.R

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReVerificationRequired(
    override val titleTextResId: Int = R.string.settings_item_verification,
    override val iconResId: Int = R.drawable.wand_ic_settings_verification,
    override val subTitleTextResId: Int? = R.string.profile_verification_caption_re_required
) : VerificationState()
