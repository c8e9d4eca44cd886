/*
 * Function object returning the container's kycVerificationRejectedNotification slot, or null when
 * nothing has been stored there.
 */
package com.obdavex.services.notifications.api.model

internal object KycVerificationRejectedNotificationGetter :
    (NotificationContainerApiModel) -> KycVerificationRejectedNotificationApiModel? {
    override operator fun invoke(it: NotificationContainerApiModel) =
        it.kycVerificationRejectedNotification
}
