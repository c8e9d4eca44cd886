/*
 * Decorates an exchange item. A positive style is reported as the default style, the shown amount
 * is the exchange's source amount without its sign, and the secondary text is removed. All other
 * members come from the wrapped item.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical.factories

import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter
import com.obdavex.model.accounts.Balance
import com.obdavex.presenters.notifications.list.common.items.vertical.ExchangeItemViewModel
import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemStyle
import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemViewModel

/**
 * Shows positive items in the default style, with the unsigned source amount
 */
class DefaultStatusViewModel(
    private val innerViewModel: ExchangeItemViewModel,
    private val amountFormatter: BalanceWithCurrencyFormatter) : NotificationListItemViewModel by innerViewModel {

    override val style: NotificationListItemStyle
        get() {
            val style = innerViewModel.style
            // Only POSITIVE is remapped, and every other style passes through as the inner item
            // reports it.
            return if (style == NotificationListItemStyle.POSITIVE) NotificationListItemStyle.DEFAULT else style
        }

    /**
     * This is null when the item has no source amount, so no amount text is shown.
     */
    override val amountText: CharSequence?
        get() = innerViewModel.sourceAmount?.let { sourceAmount ->
            amountFormatter.format(Balance(sourceAmount.amount.abs(), sourceAmount.currency))
        }

    override val secondaryText: CharSequence?
        get() = null
}
