/*
 * Wraps an exchange item and delegates everything except three members to it. The source amount is
 * shown as an absolute value, the target amount is hidden, and a POSITIVE style becomes DEFAULT.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal.bonus

import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter
import com.obdavex.model.accounts.Balance
import com.obdavex.presenters.notifications.list.common.items.horizontal.ExchangeItemViewModel
import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemStyle
import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemViewModel

class NeutralSignItemViewModel(
        private val innerViewModel: ExchangeItemViewModel,
        private val amountFormatter: BalanceWithCurrencyFormatter) : NotificationCardItemViewModel by innerViewModel {

    override val sourceAmountText: CharSequence?
        get() = innerViewModel.sourceAmount?.run {
            // A null source amount gives null text; otherwise `abs()` drops the sign, so -50 and
            // 50 format the same.
            amountFormatter.format(Balance(amount.abs(), currency))
        }

    override val targetAmountText: CharSequence?
        get() = null

    // A positive style is shown as the default one
    override val style: NotificationCardItemStyle
        get() = innerViewModel.style.let { style ->
            if (style == NotificationCardItemStyle.POSITIVE) {
                NotificationCardItemStyle.DEFAULT
            } else {
                style
            }
        }
}
