/*
 * Reads the simple-text slot of a notification container, or null when that slot is unset.
 */
package com.obdavex.services.notifications.api.model

internal object SimpleTextExtractor : (NotificationContainerApiModel) -> SimpleTextNotificationApiModel? {
    override fun invoke(container: NotificationContainerApiModel) = container.simpleTextNotification
}
