/*
 * Reads orderCardNotification from a container as a function value; yields null when unset.
 */
package com.obdavex.services.notifications.api.model

internal object OrderCardNotificationGetter :
    (NotificationContainerApiModel) -> OrderCardNotificationApiModel? {
    override operator fun invoke(it: NotificationContainerApiModel) = it.orderCardNotification
}
