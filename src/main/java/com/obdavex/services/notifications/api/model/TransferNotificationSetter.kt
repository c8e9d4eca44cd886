/*
 * Writes a model into transferNotification; the cast throws if the model is null or not a
 * TransferNotificationApiModel.
 */
package com.obdavex.services.notifications.api.model

internal object TransferNotificationSetter : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override operator fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
        container.transferNotification = model as TransferNotificationApiModel
    }
}
