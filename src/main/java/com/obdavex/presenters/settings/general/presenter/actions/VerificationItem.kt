package com.obdavex.presenters.settings.general.presenter.actions

import com.obdavex.presenters.settings.general.view.items.SettingsMenuItem
import com.obdavex.presenters.settings.model.ResourceProvider
import com.obdavex.presenters.settings.model.SettingsItemModel
import com.obdavex.presenters.settings.model.ViewType

/**
 * Row model for the verification entry, built from a verification state's icon, title and optional
 * subtitle.
 */
class VerificationItem(
        private val iconRes: Int,
        private val labelRes: Int,
        private val subtitleRes: Int?) : SettingsItemModel {

    /**
     * The id is fixed at -1, and buildItems adds at most one verification row.
     */
    override val id: Long
        get() = -1

    override val resourceProvider: ResourceProvider
        get() = SettingsMenuItem.VERIFICATION

    override val viewType: ViewType
        get() = ViewType.TEXT_VIEW_TWO_LINE

    override fun getTextColorResId(): Int? = subtitleResOverride

    override fun getDefaultTextResId(): Int = labelRes

    override fun getTextResId(): Int? = subtitleRes

    override fun getIconTintResId(): Int? = labelResOverride


    override fun getIconResId(): Int? = iconRes

    /**
     * Nothing in this class assigns these, so the text colour and icon tint getters return null
     * here.
     */
    private var subtitleResOverride: Int? = null
    private var labelResOverride: Int? = null

    /**
     * Equality compares only icon, label and subtitle, and the two override fields are left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationItem) return false

        if (getIconResId() != other.getIconResId()) return false
        if (getDefaultTextResId() != other.getDefaultTextResId()) return false
        if (getTextResId() != other.getTextResId()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconRes
        result = 31 * result + labelRes
        // A null subtitle adds 0 to the hash, so equal items still hash equally.
        result = 31 * result + (getTextResId() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VerificationItem(iconRes=${getIconResId()}, labelRes=${getDefaultTextResId()}, subtitleRes=${getTextResId()})"
    }
}
