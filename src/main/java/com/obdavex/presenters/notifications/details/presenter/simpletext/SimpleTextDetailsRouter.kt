/*
 * Declares the two navigation steps the simple text presenter needs, on top of the shared
 * notification details navigation.
 */
package com.obdavex.presenters.notifications.details.presenter.simpletext

import com.obdavex.model.notifications.SimpleTextNotification
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator

interface SimpleTextDetailsRouter : NotificationDetailsNavigator {
    fun showSimpleText(notification: SimpleTextNotification)

    fun finish()
}
