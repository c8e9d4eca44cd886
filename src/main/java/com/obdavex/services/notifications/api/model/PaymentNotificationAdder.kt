/*
 * Function object that stores a notification model in a container's paymentNotification property.
 */
package com.obdavex.services.notifications.api.model

object PaymentNotificationAdder : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {

    override fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
        addPaymentNotification(container, model)
    }

    private fun addPaymentNotification(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
        // The cast throws if model is null or not a PaymentNotificationApiModel.
        container.paymentNotification = model as PaymentNotificationApiModel
    }
}
