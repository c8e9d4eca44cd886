/*
 * Stores a model in stableCoinTransferNotification, which StableCoinTransferExtractor reads; a
 * null or differently typed model fails the cast and throws.
 */
package com.obdavex.services.notifications.api.model

internal object StableCoinTransferBinder : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {

    override fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
        container.stableCoinTransferNotification = model as StableCoinTransferNotificationApiModel
    }
}
