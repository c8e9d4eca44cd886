/*
 * Stores a model in cardBlockedNotification, which BaseCardWithReasonExtractor reads; the model
 * must be a BaseCardNotificationWithReasonApiModel, since null or other types throw.
 */
package com.obdavex.services.notifications.api.model

internal object BaseCardWithReasonBinder : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {

    override fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
        container.cardBlockedNotification = model as BaseCardNotificationWithReasonApiModel
    }
}
