/*
 * Contract for horizontal notification card items, adding display data to
 * NotificationItemViewModel; the nullable members let a card omit its id, description or either
 * amount text.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.graphics.drawable.Drawable
import com.obdavex.presenters.notifications.list.common.items.NotificationItemViewModel

interface NotificationCardItemViewModel : NotificationItemViewModel {
    val id: String?
    val icon: Drawable
    val title: CharSequence
    val description: CharSequence?
    val sourceAmountText: CharSequence?
    val targetAmountText: CharSequence?
    val style: NotificationCardItemStyle
}
