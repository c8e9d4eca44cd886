/*
 * Describes one settings row: a stable id, the ViewType that builds its holder, and resource ids
 * for the icon, tint, texts and text colour, most of them optional.
 */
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

    val viewType: ViewType

    @get:DrawableRes
    val iconResId: Int?

    @get:ColorRes
    val iconTintResId: Int?

    @get:StringRes
    val textResId: Int?

    /**
     * Not nullable.
     */
    @get:StringRes
    val defaultTextResId: Int

    /**
     * Null keeps the cell's default text colours.
     */
    @get:ColorRes
    val textColorResId: Int?

    val resourceProvider: ResourceProvider?
}
