package com.obdavex.presenters.countryPicker.presenter

import com.mobile.core.common.BaseArgs
import kotlinx.android.parcel.Parcelize

/**
 * Arguments for presenter
 *
 */
@Parcelize
data class RegionPickerArgs(
        val countryCode: String? = null
) : BaseArgs()
