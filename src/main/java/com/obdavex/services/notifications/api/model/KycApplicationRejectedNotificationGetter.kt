/*
 * Reads the container's kycApplicationRejectedNotification slot as a function value, returning
 * null while that slot is unset.
 */
package com.obdavex.services.notifications.api.model

internal object KycApplicationRejectedNotificationGetter :
    (NotificationContainerApiModel) -> KycApplicationRejectedNotificationApiModel? {
    override operator fun invoke(it: NotificationContainerApiModel) = it.kycApplicationRejectedNotification
}
