/*
 * Writes a notification into the container's exchange field, the counterpart of ExchangeExtractor.
 */
package com.obdavex.services.notifications.api.model

/**
 * Store [ExchangeNotificationApiModel] into [NotificationContainerApiModel].
 */
internal object ExchangeConsumer :
    (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override fun invoke(
        container: NotificationContainerApiModel,
        model: BaseUserNotificationApiModel?
    ) {
        // The cast throws on null or any other notification type before the assignment happens.
        container.exchangeNotification = model as ExchangeNotificationApiModel
    }
}
