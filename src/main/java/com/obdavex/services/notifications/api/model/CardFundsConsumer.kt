/*
 * Writes a notification into the container's card funds field, the counterpart of
 * CardFundsExtractor.
 */
package com.obdavex.services.notifications.api.model

/**
 * Store [CardFundsNotificationApiModel] into [NotificationContainerApiModel].
 */
internal object CardFundsConsumer : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override fun invoke(
        container: NotificationContainerApiModel,
        model: BaseUserNotificationApiModel?
    ) {
        // The cast throws on null or any other notification type before the assignment happens.
        container.cardFundsNotification = model as CardFundsNotificationApiModel
    }
}
