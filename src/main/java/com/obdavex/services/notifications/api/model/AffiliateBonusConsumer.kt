/*
 * Writes a notification into the container's affiliate bonus field, which AffiliateBonusExtractor
 * reads back.
 */
package com.obdavex.services.notifications.api.model

/**
 * Store [AffiliateBonusNotificationApiModel] into [NotificationContainerApiModel].
 */
internal object AffiliateBonusConsumer :
    (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override fun invoke(
        container: NotificationContainerApiModel,
        model: BaseUserNotificationApiModel?
    ) {
        // A null model or any other notification type makes the cast throw, so the field is left
        // unchanged.
        container.affiliateBonusNotification = model as AffiliateBonusNotificationApiModel
    }
}
