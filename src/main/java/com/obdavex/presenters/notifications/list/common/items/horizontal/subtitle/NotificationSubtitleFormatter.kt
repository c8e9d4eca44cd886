/*
 * Builds a list subtitle from the notification's creation instant: the formatted time, then a
 * comma and a space, then a relative date for that same instant.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal.subtitle

import com.obdavex.di.datetime.DateFormatter
import com.obdavex.model.notifications.Notification

class NotificationSubtitleFormatter(
        private val dateFormatter: DateFormatter
) : SubtitleFormatter {

    override fun format(item: Notification): CharSequence =
            dateFormatter.formatTime(item.created, false) + ", " +
                    dateFormatter.formatRelativeDate(item.created, 4)
}
