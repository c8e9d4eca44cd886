/*
 * Adapts a list of optional notification card view models to RecyclerView cells, and leaves view
 * types and holder creation to a NotificationCardViewFactory. Absent (None) entries are bound as
 * null. setItems diffs the new list against the current one before replacing it, then sends
 * row-level updates instead of a full refresh.
 */
package com.obdavex.presenters.notifications.list.common.view.bindings

import adapters.library.BaseCellAdapter
import adapters.library.util.ItemIds

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import app.shimmer.Maybe

import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemViewModel
import com.garnodor.wand.recyclerView.BaseViewHolder

class NotificationCardAdapter(
    private val viewFactory: NotificationCardViewFactory
) : BaseCellAdapter<Maybe<NotificationCardItemViewModel>, BaseViewHolder<NotificationCardItemViewModel?>>() {

    init {
        // Stable ids come from getItemId below, so RecyclerView can match rows by notification id
        // across updates.
        setHasStableIds(true)
    }

    override fun getViewTypeCount(): Int {
        // Adds the factory's types minus one to the base count, so a base of 1 and a factory count
        // of 3 gives 3.
        return super.getViewTypeCount() + (viewFactory.getViewTypeCount() - 1)
    }


    /**
     * Every None item is given ItemIds.getId(null); only Some items get an id from their
     * notification.
     */
    override fun getItemId(item: Maybe<NotificationCardItemViewModel>): Long {
        return if (item is Maybe.Some) {
            ItemIds.getId(item.value.notification.id)
        } else {
            ItemIds.getId(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<NotificationCardItemViewModel?> {
        val inflater = LayoutInflater.from(parent.context)
        return viewFactory.createViewHolder(parent, inflater, viewType)
    }

    override fun setItems(newItems: Collection<Maybe<NotificationCardItemViewModel>>, animate: Boolean) {
        // Auto-notify is switched off so that super.setItems does not send its own change events
        // on top of the diff's updates. It is switched back on at the end.
        setAutoNotify(false)
        val list = newItems.toList()
        // This must run before super.setItems, because the callback reads the old list straight
        // from this adapter. The true flag also detects moved rows.
        val diff = DiffUtil.calculateDiff(NotificationDiffCallback(this, list), true)
        super.setItems(list, animate)
        diff.dispatchUpdatesTo(this)
        setAutoNotify(true)
    }

    override fun getItemViewType(item: Maybe<NotificationCardItemViewModel>): Int {
        return viewFactory.getViewType(item)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<NotificationCardItemViewModel?>, position: Int) {
        // A None entry fails the cast and is bound as null.
        val item = getItem(position) as? Maybe.Some
        holder.bindItem(item?.value)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<NotificationCardItemViewModel?>, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position) as? Maybe.Some
        holder.bindItem(item?.value, payloads)
    }
}
