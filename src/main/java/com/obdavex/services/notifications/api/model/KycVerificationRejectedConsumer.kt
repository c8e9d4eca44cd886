/*
 * Writes a notification into the container's rejected verification field, following the same store
 * pattern as the approved one.
 */
package com.obdavex.services.notifications.api.model

/**
 * Store [KycVerificationRejectedNotificationApiModel] into [NotificationContainerApiModel].
 */
internal object KycVerificationRejectedConsumer :
    (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override fun invoke(
        container: NotificationContainerApiModel,
        model: BaseUserNotificationApiModel?
    ) {
        // Because the target type is non-null, a null model throws here just as a wrongly typed
        // one does.
        container.kycVerificationRejectedNotification = model as KycVerificationRejectedNotificationApiModel
    }
}
