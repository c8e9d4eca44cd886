/*
 * Returns the container's stableCoinTransferNotification slot, the one StableCoinTransferBinder
 * fills, possibly null.
 */
package com.obdavex.services.notifications.api.model

internal object StableCoinTransferExtractor : (NotificationContainerApiModel) -> StableCoinTransferNotificationApiModel? {

    override fun invoke(container: NotificationContainerApiModel): StableCoinTransferNotificationApiModel? {
        return container.stableCoinTransferNotification
    }

}
