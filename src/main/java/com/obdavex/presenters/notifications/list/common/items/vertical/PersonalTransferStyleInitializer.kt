/*
 * Computes the row style for a PoaVerificationSuccessfulItem from its status, with
 * shouldShowAsPositive set to false, as a Function0 that can be invoked directly.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

internal class PersonalTransferStyleInitializer(
    private val item: PoaVerificationSuccessfulItem
) : Function0<NotificationListItemStyle> {
    override fun invoke(): NotificationListItemStyle {
        return NotificationListItemStyle.styleFor(
            status = item.status,
            shouldShowAsPositive = false
        )
    }
}
