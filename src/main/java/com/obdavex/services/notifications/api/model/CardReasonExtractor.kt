/*
 * Function object returning the container's cardClosedNotification, null when unset.
 */
package com.obdavex.services.notifications.api.model

object CardReasonExtractor: (NotificationContainerApiModel) -> BaseCardNotificationWithReasonApiModel? {

    override fun invoke(container: NotificationContainerApiModel): BaseCardNotificationWithReasonApiModel? {
        return container.cardClosedNotification
    }
}
