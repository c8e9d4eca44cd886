/*
 * Function object that reads a container's fiatFundsNotification slot, giving null when no fiat
 * funds notification is set.
 */
package com.obdavex.services.notifications.api.model

internal object FiatFundsNotificationSelector : (NotificationContainerApiModel) -> FiatFundsNotificationApiModel? {
  override fun invoke(container: NotificationContainerApiModel): FiatFundsNotificationApiModel? = container.fiatFundsNotification
}
