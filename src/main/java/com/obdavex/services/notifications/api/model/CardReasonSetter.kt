/*
 * A function object that stores a notification in the container's cardClosedNotification field
 * after casting it to BaseCardNotificationWithReasonApiModel, so a null model or one of another
 * class makes the cast throw.
 */
package com.obdavex.services.notifications.api.model

internal object CardReasonSetter : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) = applyCardModel(notificationContainer = container, cardModel = model)
    private fun applyCardModel(notificationContainer: NotificationContainerApiModel, cardModel: BaseUserNotificationApiModel?) {
        notificationContainer.cardClosedNotification = cardModel as BaseCardNotificationWithReasonApiModel
    }
}
