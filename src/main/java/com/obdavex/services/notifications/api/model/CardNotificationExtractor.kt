/*
 * Returns the container's cardActivatedNotification slot, the one BaseCardNotificationBinder
 * fills, possibly null.
 */
package com.obdavex.services.notifications.api.model

internal object CardNotificationExtractor : (NotificationContainerApiModel) -> BaseCardNotificationApiModel? {

    override fun invoke(container: NotificationContainerApiModel): BaseCardNotificationApiModel? {
        return container.cardActivatedNotification
    }

}
