/*
 * Function object that reads a notification container's unknownNotification slot, returning null
 * when that slot is empty.
 */
package com.obdavex.services.notifications.api.model

internal object BaseUserNotificationSelector : (NotificationContainerApiModel) -> BaseUserNotificationApiModel? {
  override fun invoke(container: NotificationContainerApiModel): BaseUserNotificationApiModel? {
    return container.unknownNotification
  }
}
