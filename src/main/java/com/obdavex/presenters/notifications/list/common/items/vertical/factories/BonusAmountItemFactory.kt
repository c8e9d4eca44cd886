/*
 * Wraps the default notification list item factory and checks each item it builds by type. Card
 * funds items are wrapped so they show the credited bonus amount. Exchange items are wrapped so
 * they lose the positive style and show an unsigned source amount. Every other item is returned
 * unchanged, and both wrappers share the one formatter given here.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical.factories

import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.notifications.list.common.items.vertical.CardFundsItemViewModel
import com.obdavex.presenters.notifications.list.common.items.vertical.DefaultNotificationListItemFactory
import com.obdavex.presenters.notifications.list.common.items.vertical.ExchangeItemViewModel
import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemViewModel
import com.obdavex.presenters.notifications.list.common.items.vertical.VerticalNotificationListItem

/**
 * Shows the bonus account transaction amount in card funds items
 * and changes the style of exchange items
 */
internal class BonusAmountItemFactory(
    private val innerFactory: DefaultNotificationListItemFactory,
    private val bonusAmountFormatter: BalanceWithCurrencyFormatter) : VerticalNotificationListItem {

    override fun create(notification: Notification,
                        accountsMap: AccountsMap,
                        openDetailsAction: ((Notification) -> Unit)?): NotificationListItemViewModel {
        // The inner factory always runs first, and the wrappers only decorate its result, so they
        // see whatever it produced.
        var viewModel = innerFactory.create(notification, accountsMap, openDetailsAction)

        viewModel = when (viewModel) {
            is CardFundsItemViewModel -> {
                BonusAmountViewModel(viewModel, accountsMap, bonusAmountFormatter)
            }
            is ExchangeItemViewModel -> {
                DefaultStatusViewModel(viewModel, bonusAmountFormatter)
            }
            else -> {
                // Any other item type passes through untouched.
                viewModel
            }
        }

        return viewModel
    }
}
