/*
 * Writes a model into orderCardNotification; the cast throws for null input or a model of another
 * notification type.
 */
package com.obdavex.services.notifications.api.model

internal object OrderCardNotificationSetter : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override operator fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
        container.orderCardNotification = model as OrderCardNotificationApiModel
    }
}
