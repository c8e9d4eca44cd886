/*
 * Function object that builds a card style from a UserRegistrationItemViewModel's status with full
 * width off. It looks the status up again on every invoke.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

internal class ConversionStyleLambda(
  private val viewModel: UserRegistrationItemViewModel
) : Function0<NotificationCardItemStyle> {
  override fun invoke(): NotificationCardItemStyle {
    return NotificationCardItemStyle.create(
        UserRegistrationItemViewModel.statusOf(viewModel),
        false
    )
  }
}
