/*
 * Returns the container's cardUnblockedNotification slot, the one BaseCardNotificationPutter
 * fills, possibly null.
 */
package com.obdavex.services.notifications.api.model

internal object BaseCardNotificationExtractor : (NotificationContainerApiModel) -> BaseCardNotificationApiModel? {

    override fun invoke(container: NotificationContainerApiModel): BaseCardNotificationApiModel? {
        return container.cardUnblockedNotification
    }

}
