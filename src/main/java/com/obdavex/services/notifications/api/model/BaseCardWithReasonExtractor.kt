/*
 * Returns the container's cardBlockedNotification slot, the one BaseCardWithReasonBinder fills,
 * possibly null.
 */
package com.obdavex.services.notifications.api.model

internal object BaseCardWithReasonExtractor : (NotificationContainerApiModel) -> BaseCardNotificationWithReasonApiModel? {

    override fun invoke(container: NotificationContainerApiModel): BaseCardNotificationWithReasonApiModel? {
        return container.cardBlockedNotification
    }

}
