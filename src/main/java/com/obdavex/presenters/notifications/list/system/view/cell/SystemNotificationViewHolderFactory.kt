/*
 * Builds system notification view holders for the list delegate. It reports a count of one view
 * type and maps every model to type 0.
 */
package com.obdavex.presenters.notifications.list.system.view.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemViewModel
import com.obdavex.presenters.notifications.list.common.view.delegate.ItemViewFactory
import app.shimmer.Maybe

class SystemNotificationViewHolderFactory : ItemViewFactory {
    private val viewType: Int = 1

    override fun getItemTypeCount(): Int = viewType

    /**
     * The type argument is ignored because only one holder kind exists.
     */
    override fun createViewHolder(viewGroup: ViewGroup, inflater: LayoutInflater, type: Int): SystemNotificationViewHolder {
        return SystemNotificationViewHolder(inflater, viewGroup)
    }

    override fun getItemViewType(notification: Maybe<out NotificationListItemViewModel>): Int {
        return 0
    }
}
