/*
 * Declares what a vertical notification row displays: a required icon and style, plus an optional
 * title, caption, amount, secondary text and subtitle.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.graphics.drawable.Drawable
import com.obdavex.presenters.notifications.list.common.items.NotificationItemViewModel

interface NotificationListItemViewModel : NotificationItemViewModel {

    val icon: Drawable

    val title: CharSequence?

    val caption: CharSequence?

    val style: NotificationListItemStyle

    val amountText: CharSequence?

    val secondaryText: CharSequence?

    val subtitle: String?
}
