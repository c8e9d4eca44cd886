package com.obdavex.presenters.notifications.list.common.items.vertical

private class PaymentActionSupplier(
        private val owner: PaymentNotificationListItem
) : Function0<NotificationListItemStyle> {
    /**
     * The style comes from the owner's status with authorization allowed.
     */
    override fun invoke() = NotificationListItemStyle.fromStatus(owner.statusViewModel, allowAuthorization = true)
}
