/*
 * Derives an exchange's status from the notification status plus the destination and then the
 * source account transactions, in that order. A missing container passes null for its transaction.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import com.obdavex.presenters.merchant.category.NotificationStatus

internal class ExchangeStatusLambda(
  private val viewModel: ExchangeItemViewModel
) : Function0<NotificationStatus> {
  override fun invoke(): NotificationStatus {
    return NotificationStatus.fromTransactions(
        viewModel.notification.status,
        viewModel.notification.destinationContainer?.accountTransaction,
        viewModel.notification.sourceContainer?.accountTransaction
    )
  }
}
