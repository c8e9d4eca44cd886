/*
 * Function object that returns the container's cardRequestedNotification slot as it is, which is
 * null when the slot is unset.
 */
package com.obdavex.services.notifications.api.model

internal object CardRequestedExtractor : (NotificationContainerApiModel) -> CardRequestedNotificationApiModel? {
    override fun invoke(it: NotificationContainerApiModel) = it.cardRequestedNotification
}
