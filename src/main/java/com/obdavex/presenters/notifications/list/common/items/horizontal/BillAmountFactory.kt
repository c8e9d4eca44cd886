/*
 * Supplies a stable-coin transfer item's signed amount: null when the notification has no amount,
 * otherwise Money with the currency passed through normalizeCurrencyIfStableCoin and the amount
 * signed by debitCredit.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import com.obdavex.model.currency.Money
import com.obdavex.model.currency.normalizeCurrencyIfStableCoin
import com.obdavex.presenters.notifications.list.common.items.signWith

internal class BillAmountFactory(
    private val viewModel: StableCoinTransferItemViewModel
) : () -> Money? {

    override fun invoke(): Money? = viewModel.notification.amount?.let {

        Money(
            viewModel.notification.currency.normalizeCurrencyIfStableCoin(),
            it.signWith(viewModel.notification.debitCredit)
        )
    }
}
