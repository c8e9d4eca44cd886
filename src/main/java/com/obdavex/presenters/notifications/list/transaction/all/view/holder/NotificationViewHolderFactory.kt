/*
 * Chooses which holder draws each notification row in the list. getItemViewType maps a loaded
 * exchange notification to type 1 and everything else to type 0, and createViewHolder turns those
 * numbers back into ExchangeViewHolder or DefaultViewHolder.
 */
package com.obdavex.presenters.notifications.list.transaction.all.view.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.shimmer.Maybe
import com.obdavex.model.notifications.NotificationClassType
import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemViewModel
import com.obdavex.presenters.notifications.list.common.view.delegate.ItemViewFactory
import com.garnodor.wand.recyclerView.BaseViewHolder

class NotificationViewHolderFactory : ItemViewFactory {

    /**
     * Anything other than Maybe.Some, such as an item not yet present, gets type 0 and is drawn by
     * DefaultViewHolder.
     */
    override fun getItemViewType(notification: Maybe<NotificationListItemViewModel>): Int = when (notification) {
        is Maybe.Some<NotificationListItemViewModel> -> when (notification.value.notification.classType) {
            NotificationClassType.EXCHANGE_NOTIFICATION -> 1
            else -> 0
        }
        else -> 0
    }

    /**
     * Any type other than 1 falls back to DefaultViewHolder, so type 0 and unknown values share
     * it.
     */
    override fun createViewHolder(viewGroup: ViewGroup, inflater: LayoutInflater, viewType: Int): BaseViewHolder<NotificationListItemViewModel?> = when (viewType) {
        1 -> ExchangeViewHolder(inflater, viewGroup)
        else -> DefaultViewHolder(inflater, viewGroup)
    }

    /**
     * Must match the two distinct types that getItemViewType can return.
     */
    override fun getItemTypeCount(): Int = 2
}
