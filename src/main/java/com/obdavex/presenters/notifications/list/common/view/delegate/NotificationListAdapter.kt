/*
 * Sectioned RecyclerView adapter for notification items that may be empty (Maybe.None). Its init
 * wires section headers keyed by SectionHeaderProvider and sets a header layout. View types,
 * holder creation and type counts go to ItemViewFactory, with factory types from 1 up shifted by
 * one, so adapter type 1 is never produced for an item.
 */
package com.obdavex.presenters.notifications.list.common.view.delegate

import adapters.library.SectionIndex
import adapters.library.SectionedAdapter
import adapters.library.util.ItemIds
import android.view.LayoutInflater
import android.view.ViewGroup
import app.shimmer.Maybe
import com.obdavex.R
import com.obdavex.di.datetime.DateFormatter
import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemViewModel
import com.garnodor.wand.recyclerView.BaseViewHolder

class NotificationListAdapter(
    private val viewFactory: ItemViewFactory,
    dateFormatter: DateFormatter
) : SectionedAdapter<Maybe<NotificationListItemViewModel>, BaseViewHolder<NotificationListItemViewModel?>>() {

    init {
        setSectionIndex(SectionIndex(SectionHeaderProvider(dateFormatter), this))
        setHeaderLayoutId(R.layout.vertical_list_notification_section)
    }

    /**
     * Factory view types from 1 on are shifted up by one; createItemViewHolder shifts them back.
     */
    override fun getItemViewType(item: Maybe<NotificationListItemViewModel>): Int {
        return viewFactory.getItemViewType(item).let {
            it + if (it >= 1) 1 else 0
        }
    }

    /**
     * Arithmetic example: a base count of 2 and 3 factory types give 4.
     */
    override fun getViewTypeCount() = super.getViewTypeCount() + (viewFactory.getItemTypeCount() - 1)

    override fun createItemViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup, viewType: Int): BaseViewHolder<NotificationListItemViewModel?> {
        // Undoes the shift in getItemViewType: adapter type 3 maps back to factory type 2, 2 maps
        // back to 1, and 0 stays 0.
        val originalViewType = if (viewType > 1) viewType - 1 else viewType
        return viewFactory.createViewHolder(viewGroup, inflater, originalViewType)
    }

    override fun bindItemViewHolder(viewHolder: BaseViewHolder<NotificationListItemViewModel?>, item: Maybe<NotificationListItemViewModel>, position: Int) {
        // Empty items bind as null, so holders must accept a null model.
        viewHolder.bindItem(if (item is Maybe.Some) item.value else null)
    }

    override fun getItemId(item: Maybe<NotificationListItemViewModel>): Long {
        // The id comes from the notification's id.
        return if (item is Maybe.Some) {
            ItemIds.getId(item.value.notification.id)
        } else {
            ItemIds.getId(null)
        }
    }
}
