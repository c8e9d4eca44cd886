/*
 * Stores a notification in the container's accountBlockedNotification slot, which
 * ReasonNotificationExtractor reads back.
 */
package com.obdavex.services.notifications.api.model

internal object ReasonNotificationApplier : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override fun invoke(
        container: NotificationContainerApiModel,
        model: BaseUserNotificationApiModel?
    ) {
        // The cast throws when model is null or not a
        // BaseFiatAccountNotificationWithReasonApiModel, leaving the slot unchanged.
        container.accountBlockedNotification = model as BaseFiatAccountNotificationWithReasonApiModel
    }
}
