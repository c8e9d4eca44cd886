/*
 * Function object that stores a model in a container's unknownNotification slot; passing null
 * clears it, and BaseUserNotificationSelector reads it back.
 */
package com.obdavex.services.notifications.api.model

internal object NotificationSetter : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
  override fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
    container.unknownNotification = model
  }
}
