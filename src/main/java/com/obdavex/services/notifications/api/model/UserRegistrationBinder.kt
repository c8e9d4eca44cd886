/*
 * Stores a model in userRegistrationNotification, which UserRegistrationExtractor reads; a null or
 * differently typed model fails the cast and throws.
 */
package com.obdavex.services.notifications.api.model

internal object UserRegistrationBinder : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {

    override fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
        container.userRegistrationNotification = model as UserRegistrationNotificationApiModel
    }
}
