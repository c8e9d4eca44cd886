/*
 * Puts a card-requested notification into the container's matching slot; any other subtype, or
 * null, makes the cast throw.
 */
package com.obdavex.services.notifications.api.model

internal object CardRequestedNotificationApplier : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {

    override fun invoke(container: NotificationContainerApiModel, notification: BaseUserNotificationApiModel?) {
        container.cardRequestedNotification = (notification as CardRequestedNotificationApiModel)
    }
}
