/*
 * Stores a notification in the container's fiatFundsNotification slot.
 */
package com.obdavex.services.notifications.api.model

internal object FiatFundsNotificationApplier : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override fun invoke(
        container: NotificationContainerApiModel,
        model: BaseUserNotificationApiModel?
    ) {
        // The cast throws when model is null or of another notification type, and because it runs
        // first the slot is then left unchanged.
        container.fiatFundsNotification = model as FiatFundsNotificationApiModel
    }
}
