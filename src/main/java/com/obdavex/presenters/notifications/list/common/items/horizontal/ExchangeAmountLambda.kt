/*
 * Computes an exchange's source amount as Money. It is null when the notification has no source
 * amount; otherwise it is the amount passed with -1 to Numbers.setSign, in the source account's
 * currency or its default.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.utils.Numbers

internal class ExchangeAmountLambda(
  private val viewModel: ExchangeItemViewModel
) : Function0<Money?> {
  override fun invoke(): Money? {
    return viewModel.notification.sourceAmount?.let { amount ->
      val currency = viewModel.accounts.getAccountCurrency(viewModel.notification.sourceAccount)
          .defaultIfNull()

      Money(currency, Numbers.setSign(amount, -1))
    }
  }
}
