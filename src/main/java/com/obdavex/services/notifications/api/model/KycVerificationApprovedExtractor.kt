/*
 * Returns the container's approved verification field unchanged, null included, and can be passed
 * wherever a function from container to that notification type is expected.
 */
package com.obdavex.services.notifications.api.model

/**
 * Extract [KycVerificationApprovedNotificationApiModel] from [NotificationContainerApiModel].
 */
internal object KycVerificationApprovedExtractor :
    (NotificationContainerApiModel) -> KycVerificationApprovedNotificationApiModel? {
    override fun invoke(container: NotificationContainerApiModel): KycVerificationApprovedNotificationApiModel? {
        return container.kycVerificationApprovedNotification
    }
}
