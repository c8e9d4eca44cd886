/*
 * Function object that returns the container's accountUnblockedNotification slot, null included,
 * pairing with FiatAccountNotificationApplier.
 */
package com.obdavex.services.notifications.api.model

internal object FiatAccountNotificationExtractor :
    (NotificationContainerApiModel) -> BaseFiatAccountNotificationApiModel? {
    override fun invoke(it: NotificationContainerApiModel) = it.accountUnblockedNotification
}
