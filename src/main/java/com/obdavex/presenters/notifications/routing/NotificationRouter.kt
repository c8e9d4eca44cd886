package com.obdavex.presenters.notifications.routing

import com.obdavex.core.presentation.router.Router
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsArgs
import com.obdavex.presenters.notifications.list.common.view.NotificationDetailsView

/**
 * [Router] that also opens notification details
 */
class NotificationRouter(private val router: Router) : Router by router, NotificationDetailsView {

  /**
   * Opens details with the notification's id, the notification and the optional accounts
   * map. A null map is passed on as is.
   */
  override fun showNotificationDetails(item: Notification, accountsMap: AccountsMap) {
    val description = item.id
    jumper.toNotificationDetails().withArgs(NotificationDetailsArgs(description, item, accountsMap))
        .start()
  }

}
