package com.obdavex.services.notifications.api.model

/**
 * The write side of WITHDRAW_BONUSES_NOTIFICATION: the exchange payload goes to the withdraw slot.
 */
internal object ExchangeNotificationAdder : (NotificationContainerApiModel, BaseUserNotificationApiModel?) -> Unit {
    override fun invoke(container: NotificationContainerApiModel, model: BaseUserNotificationApiModel?) {
        container.withdrawBonusesNotification = model as ExchangeNotificationApiModel
    }
}
