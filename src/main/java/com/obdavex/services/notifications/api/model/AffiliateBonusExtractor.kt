/*
 * Reads the container's affiliate bonus field as it stands, null included, acting as a plain
 * function value from container to notification.
 */
package com.obdavex.services.notifications.api.model

/**
 * Extract [AffiliateBonusNotificationApiModel] from [NotificationContainerApiModel].
 */
internal object AffiliateBonusExtractor :
    (NotificationContainerApiModel) -> AffiliateBonusNotificationApiModel? {
    override fun invoke(container: NotificationContainerApiModel): AffiliateBonusNotificationApiModel? {
        return container.affiliateBonusNotification
    }
}
