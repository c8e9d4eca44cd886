/*
 * Navigation the details presenter needs: open an account's details or close the current screen.
 */
package com.obdavex.presenters.notifications.details.presenter.general2

import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator

interface NotificationDetailsRouter : NotificationDetailsNavigator {
    fun openAccountDetails(accountId: String)
    fun finish()
}
