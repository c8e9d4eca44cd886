package com.obdavex.services.notifications.api.model

internal object SimpleTextNotificationAdder : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
        // Throws if model is null or not a SimpleTextNotificationApiModel.
        container.simpleTextNotification = model as SimpleTextNotificationApiModel
    }
}
