/*
 * Adds an FAQ navigation action to the notification details navigator.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds

import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator

interface NotificationDetailsRouter : NotificationDetailsNavigator {
    fun openFaq()
}
