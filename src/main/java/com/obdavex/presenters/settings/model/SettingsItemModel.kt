package com.obdavex.presenters.settings.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Model for settings related view.
 */
@Suppress("PropertyName")
interface SettingsItemModel {

    @Suppress("VariableName")
    val id: Long

    /**
     * Picks the cell layout and holder used to render this item.
     */
    val viewType: ViewType

    /**
     * Null makes createIcon return no icon.
     */
    @DrawableRes
    val iconResId: Int?

    @ColorRes
    val iconTintResId: Int?

    @StringRes
    val textResId: Int?

    /**
     * Not nullable.
     */
    @StringRes
    val defaultTextResId: Int

    @ColorRes
    val textColorResId: Int?

    val resourceProvider: ResourceProvider?
}
