/*
 * Picks the card holder for each item in the recent list. getViewType maps an item to 0 or 1,
 * getViewTypeCount reports those two types, and createViewHolder builds the matching holder.
 * Exchange notifications get ExchangeNotificationViewHolder and everything else gets
 * TransactionNotificationViewHolder, so adding a type means changing all three methods together.
 */
package com.obdavex.presenters.notifications.list.transaction.recent.transactions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.shimmer.Maybe
import com.obdavex.model.notifications.NotificationClassType
import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemViewModel
import com.obdavex.presenters.notifications.list.common.view.bindings.NotificationCardViewFactory
import com.garnodor.wand.recyclerView.BaseViewHolder

class NotificationCardDelegate : NotificationCardViewFactory {

    override fun getViewTypeCount(): Int {
        return 2
    }

    // 1 for exchange notifications, 0 for every other card and for placeholders
    override fun getViewType(item: Maybe<NotificationCardItemViewModel>): Int {
        return when (item) {
            is Maybe.Some -> {
                // The choice depends only on the classType of the underlying notification, not on
                // any field of the view model itself.
                val notification = item.value.notification
                when (notification.classType) {
                    NotificationClassType.EXCHANGE_NOTIFICATION -> 1
                    else -> 0
                }
            }
            else -> 0
        }
    }

    override fun createViewHolder(viewGroup: ViewGroup, layoutInflater: LayoutInflater, viewType: Int):
            BaseViewHolder<NotificationCardItemViewModel?> {
        // Any view type other than 1, including unexpected values, falls back to the transaction
        // holder.
        return when (viewType) {
            0 -> TransactionNotificationViewHolder(layoutInflater, viewGroup)
            1 -> ExchangeNotificationViewHolder(layoutInflater, viewGroup)
            else -> TransactionNotificationViewHolder(layoutInflater, viewGroup)
        }
    }
}
