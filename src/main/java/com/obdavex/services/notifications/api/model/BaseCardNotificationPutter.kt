/*
 * Stores a model in cardUnblockedNotification, the slot BaseCardNotificationExtractor reads; a
 * null or differently typed model fails the cast and throws.
 */
package com.obdavex.services.notifications.api.model

internal object BaseCardNotificationPutter : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {

    override fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
        container.cardUnblockedNotification = model as BaseCardNotificationApiModel
    }
}
