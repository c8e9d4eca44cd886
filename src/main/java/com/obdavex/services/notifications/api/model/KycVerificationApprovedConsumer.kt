/*
 * Writes a notification into the container's approved verification field, the counterpart of
 * KycVerificationApprovedExtractor.
 */
package com.obdavex.services.notifications.api.model

/**
 * Store [KycVerificationApprovedNotificationApiModel] into [NotificationContainerApiModel].
 */
internal object KycVerificationApprovedConsumer :
    (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override fun invoke(
        container: NotificationContainerApiModel,
        model: BaseUserNotificationApiModel?
    ) {
        // Because the target type is non-null, a null model throws here just as a wrongly typed
        // one does.
        container.kycVerificationApprovedNotification = model as KycVerificationApprovedNotificationApiModel
    }
}
