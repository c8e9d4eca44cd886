/*
 * Function object that returns the container's accountBlockedNotification slot, null included,
 * pairing with ReasonNotificationApplier.
 */
package com.obdavex.services.notifications.api.model

internal object ReasonNotificationExtractor :
    (NotificationContainerApiModel) -> BaseFiatAccountNotificationWithReasonApiModel? {
    override fun invoke(it: NotificationContainerApiModel) = it.accountBlockedNotification
}
