/*
 * Reads transferNotification from a container as a function value, returning null when that slot
 * is empty.
 */
package com.obdavex.services.notifications.api.model

internal object TransferNotificationGetter :
    (NotificationContainerApiModel) -> TransferNotificationApiModel? {
    override operator fun invoke(it: NotificationContainerApiModel) = it.transferNotification
}
