/*
 * Reads the payment notification slot from a container and returns whatever it holds, possibly
 * null.
 */
package com.obdavex.services.notifications.api.model

internal object PaymentNotificationExtractor : (NotificationContainerApiModel) -> PaymentNotificationApiModel? {

    override fun invoke(container: NotificationContainerApiModel): PaymentNotificationApiModel? {
        return container.paymentNotification
    }
}
