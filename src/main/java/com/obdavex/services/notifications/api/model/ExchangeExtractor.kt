/*
 * Returns the container's exchange field unchanged, null included, as a function value from
 * container to notification.
 */
package com.obdavex.services.notifications.api.model

/**
 * Extract [ExchangeNotificationApiModel] from [NotificationContainerApiModel].
 */
internal object ExchangeExtractor : (NotificationContainerApiModel) -> ExchangeNotificationApiModel? {
    override fun invoke(container: NotificationContainerApiModel): ExchangeNotificationApiModel? {
        return container.exchangeNotification
    }
}
