package com.obdavex.presenters.notifications.list.common.items.horizontal

import com.obdavex.presenters.notifications.common.TransactionStatusViewModel

internal class ExchangeStatusLambda(
  private val viewModel: ExchangeItemViewModel
) : Function0<TransactionStatusViewModel> {
  override fun invoke(): TransactionStatusViewModel {
    // Missing containers pass null transactions; destination goes before source in the call.
    return TransactionStatusViewModel.toStatus(
        viewModel.notification.status,
        viewModel.notification.destinationContainer?.accountTransaction,
        viewModel.notification.sourceContainer?.accountTransaction
    )
  }
}
