/*
 * Function object that reads a container's withdrawBonusesNotification slot as an exchange
 * notification, or null when unset.
 */
package com.obdavex.services.notifications.api.model

internal object ExchangeNotificationSelector : (NotificationContainerApiModel) -> ExchangeNotificationApiModel? {
  override fun invoke(container: NotificationContainerApiModel): ExchangeNotificationApiModel? = container.withdrawBonusesNotification
}
