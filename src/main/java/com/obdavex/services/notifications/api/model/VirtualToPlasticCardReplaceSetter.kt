/*
 * Writes a model into the container's virtualToPlasticCardReplaceNotification field for
 * VIRTUAL_TO_PLASTIC_CARD_REPLACE_NOTIFICATION. A null model or any other type makes the cast
 * throw.
 */
package com.obdavex.services.notifications.api.model

internal object VirtualToPlasticCardReplaceSetter : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
        container.virtualToPlasticCardReplaceNotification = model as VirtualToPlasticCardReplaceNotificationApiModel
    }
}
