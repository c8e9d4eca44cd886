/*
 * Describes the two-line verification row, taking its icon, label and optional subtitle from the
 * resource ids it is built with. Its id is fixed at -1. Equality and hashing use only the icon,
 * label and subtitle, so two items built from the same verification state are equal.
 */
package com.obdavex.presenters.settings.general.presenter.actions

import com.obdavex.presenters.settings.general.view.items.SettingsMenuItem
import com.obdavex.presenters.settings.model.ResourceProvider
import com.obdavex.presenters.settings.model.SettingsItemModel
import com.obdavex.presenters.settings.model.ViewType

class VerificationItem(
        private val iconRes: Int,
        private val labelRes: Int,
        private val subtitleRes: Int?) : SettingsItemModel {

    override val id: Long
        get() = -1

    override val resourceProvider: ResourceProvider
        get() = SettingsMenuItem.VERIFICATION

    override val viewType: ViewType
        get() = ViewType.TEXT_VIEW_TWO_LINE

    override val textColorResId: Int? get() = subtitleResOverride

    override val defaultTextResId: Int get() = labelRes

    override val textResId: Int? get() = subtitleRes

    override val iconTintResId: Int? get() = labelResOverride


    override val iconResId: Int? get() = iconRes

    private var subtitleResOverride: Int? = null
    private var labelResOverride: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationItem) return false

        if (iconResId != other.iconResId) return false
        if (defaultTextResId != other.defaultTextResId) return false
        if (textResId != other.textResId) return false

        return true
    }

    /**
     * Hashes the same three values that equals compares, counting a null subtitle as 0. Icon 1,
     * label 2 and no subtitle give (31 × 1 + 2) × 31 = 1023.
     */
    override fun hashCode(): Int {
        var result = iconRes
        result = 31 * result + labelRes
        result = 31 * result + (textResId ?: 0)
        return result
    }

    override fun toString(): String {
        return "VerificationItem(iconRes=${iconResId}, labelRes=${defaultTextResId}, subtitleRes=${textResId})"
    }
}
