package com.obdavex.presenters.notifications.list.common.items.vertical

import android.graphics.drawable.Drawable
import com.obdavex.presenters.notifications.list.common.items.NotificationItemViewModel

/**
 * Contract for one row of the vertical notification list.
 */
interface NotificationListItemViewModel : NotificationItemViewModel {

    /**
     * Must not be null; implementations assert the loaded drawable.
     */
    fun getIcon(): Drawable

    fun getTitle(): CharSequence?

    fun getCaption(): CharSequence?

    val style: NotificationListItemStyle

    fun getAmountText(): CharSequence?

    fun getSecondaryText(): CharSequence?

    fun getSubtitle(): String?
}
