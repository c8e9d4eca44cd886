/*
 * Builds the base item through the inner factory, then replaces it with a bonus-specific wrapper
 * chosen by its runtime type. Card-funds items and exchange items get wrappers that share this
 * factory's formatter, and any other item is returned unchanged.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal.bonus

import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.notifications.list.common.items.horizontal.CardFundsCardItemViewModel
import com.obdavex.presenters.notifications.list.common.items.horizontal.ExchangeItemViewModel
import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemFactoryImpl
import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemViewModel
import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardListItem

class BonusItemViewModelFactory(
        private val innerFactory: NotificationCardItemFactoryImpl,
        private val bonusAmountFormatter: BalanceWithCurrencyFormatter
) : NotificationCardListItem {

    override fun create(notification: Notification, accountsMap: AccountsMap, onAction: ((Notification) -> Unit)?): NotificationCardItemViewModel {
        val model = innerFactory.create(notification, accountsMap, onAction)

        // The same accountsMap goes to both the inner factory and the card-funds wrapper, so both
        // look up currencies against the same accounts.
        return when (model) {
            is CardFundsCardItemViewModel -> BonusAccountItemViewModel(model, accountsMap, bonusAmountFormatter)
            is ExchangeItemViewModel -> NeutralSignItemViewModel(model, bonusAmountFormatter)
            else -> model
        }
    }
}
