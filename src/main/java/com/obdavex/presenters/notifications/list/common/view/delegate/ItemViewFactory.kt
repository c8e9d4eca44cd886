/*
 * Contract through which NotificationListAdapter maps each possibly empty item to a view type,
 * learns how many item types exist and builds a holder for each type; the adapter shifts types
 * from 1 up by one before using them.
 */
package com.obdavex.presenters.notifications.list.common.view.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.shimmer.Maybe
import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemViewModel
import com.garnodor.wand.recyclerView.BaseViewHolder

interface ItemViewFactory {

    fun getItemViewType(item: Maybe<NotificationListItemViewModel>): Int

    fun getItemTypeCount(): Int

    fun createViewHolder(
        viewGroup: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<NotificationListItemViewModel?>
}
