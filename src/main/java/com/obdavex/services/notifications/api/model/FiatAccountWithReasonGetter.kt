/*
 * Returns the container's accountClosedNotification field; FIAT_ACCOUNT_CLOSED_NOTIFICATION uses
 * it as its getter.
 */
package com.obdavex.services.notifications.api.model

internal object FiatAccountWithReasonGetter : (NotificationContainerApiModel) -> BaseFiatAccountNotificationWithReasonApiModel? {
    override fun invoke(it: NotificationContainerApiModel) = it.accountClosedNotification
}
