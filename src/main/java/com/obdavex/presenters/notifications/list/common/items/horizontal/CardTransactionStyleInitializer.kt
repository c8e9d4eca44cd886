/*
 * Derives a simple text card item's style from its owner's status, always passing false as the
 * second argument to styleFor.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

internal class CardTransactionStyleInitializer(private val owner: SimpleTextCardItemViewModel) : () -> NotificationCardItemStyle {
    override fun invoke(): NotificationCardItemStyle {
        return NotificationCardItemStyle.styleFor(owner.status, false)
    }
}
