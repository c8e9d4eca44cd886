/*
 * Builds a full-width card style from the exchange item's status, which is looked up again on each
 * invoke.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

internal class ExchangeStyleLambda(
  private val viewModel: ExchangeItemViewModel
) : Function0<NotificationCardItemStyle> {
  override fun invoke(): NotificationCardItemStyle {
    return NotificationCardItemStyle.create(
        ExchangeItemViewModel.statusOf(viewModel),
        fullWidth = true
    )
  }
}
