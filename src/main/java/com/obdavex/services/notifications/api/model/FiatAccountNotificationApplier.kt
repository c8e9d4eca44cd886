/*
 * Stores a notification in the container's accountUnblockedNotification slot, which
 * FiatAccountNotificationExtractor reads back.
 */
package com.obdavex.services.notifications.api.model

internal object FiatAccountNotificationApplier :
    (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override fun invoke(
        container: NotificationContainerApiModel,
        model: BaseUserNotificationApiModel?
    ) {
        // The as cast throws when model is null or not a BaseFiatAccountNotificationApiModel, and
        // because it runs first the slot is then left unchanged.
        container.accountUnblockedNotification = model as BaseFiatAccountNotificationApiModel
    }
}
