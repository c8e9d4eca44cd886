/*
 * Returns whatever the container holds in its addCryptoFundsNotification slot, which may be null.
 */
package com.obdavex.services.notifications.api.model

internal object AddCryptoFundsExtractor : (NotificationContainerApiModel) -> AddCryptoFundsNotificationApiModel? {

    override fun invoke(container: NotificationContainerApiModel): AddCryptoFundsNotificationApiModel? {
        return container.addCryptoFundsNotification
    }

}
