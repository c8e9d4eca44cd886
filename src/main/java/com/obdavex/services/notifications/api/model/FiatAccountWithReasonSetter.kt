/*
 * Writes a model into the container's accountClosedNotification field for
 * FIAT_ACCOUNT_CLOSED_NOTIFICATION. The cast is to a non-null type, so a null model or any other
 * type throws.
 */
package com.obdavex.services.notifications.api.model

internal object FiatAccountWithReasonSetter : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
        container.accountClosedNotification = model as BaseFiatAccountNotificationWithReasonApiModel
    }
}
