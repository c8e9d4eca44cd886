/*
 * Contract for turning a notification into subtitle text.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal.subtitle

import com.obdavex.model.notifications.Notification

interface SubtitleFormatter {

    fun format(item: Notification): CharSequence
}
