/*
 * Reads the virtual-to-plastic card replacement slot of a notification container, or null when
 * that slot is unset.
 */
package com.obdavex.services.notifications.api.model

internal object VirtualCardReplaceExtractor : (NotificationContainerApiModel) -> VirtualToPlasticCardReplaceNotificationApiModel? {
    override fun invoke(container: NotificationContainerApiModel) = container.virtualToPlasticCardReplaceNotification
}
