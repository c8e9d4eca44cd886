/*
 * Stores a model in the container's cardActivatedNotification slot, which
 * CardNotificationExtractor reads; a null or differently typed model fails the cast and throws.
 */
package com.obdavex.services.notifications.api.model

internal object BaseCardNotificationBinder : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {

    override fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
        container.cardActivatedNotification = model as BaseCardNotificationApiModel
    }
}
