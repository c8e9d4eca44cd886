/*
 * Writes a model into the container's addCryptoFundsNotification slot; the cast throws when the
 * model is null or of another type.
 */
package com.obdavex.services.notifications.api.model

internal object AddCryptoFundsNotificationSetter :
    (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override operator fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
        container.addCryptoFundsNotification = model as AddCryptoFundsNotificationApiModel
    }
}
