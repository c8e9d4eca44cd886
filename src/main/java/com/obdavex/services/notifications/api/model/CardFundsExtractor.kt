/*
 * Returns the container's card funds field unchanged, null included, as a function value from
 * container to notification.
 */
package com.obdavex.services.notifications.api.model

/**
 * Extract [CardFundsNotificationApiModel] from [NotificationContainerApiModel].
 */
internal object CardFundsExtractor :
    (NotificationContainerApiModel) -> CardFundsNotificationApiModel? {
    override fun invoke(container: NotificationContainerApiModel): CardFundsNotificationApiModel? {
        return container.cardFundsNotification
    }
}
