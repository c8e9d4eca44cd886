/*
 * Writes a model into kycApplicationRejectedNotification; the cast to the non-null type throws for
 * a null model or any other notification type.
 */
package com.obdavex.services.notifications.api.model

internal object KycApplicationRejectedNotificationSetter :
    (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override operator fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
        container.kycApplicationRejectedNotification = model as KycApplicationRejectedNotificationApiModel
    }
}
