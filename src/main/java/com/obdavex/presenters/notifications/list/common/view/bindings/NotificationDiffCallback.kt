/*
 * Tells DiffUtil how the adapter's current items compare with an incoming list. It reads the old
 * side live from the adapter, so it is only valid until the adapter's items are replaced.
 */
package com.obdavex.presenters.notifications.list.common.view.bindings

import androidx.recyclerview.widget.DiffUtil

import app.shimmer.Maybe

import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemViewModel

class NotificationDiffCallback(
    private val adapter: NotificationCardAdapter,
    private val newItems: List<Maybe<NotificationCardItemViewModel>>
) : DiffUtil.Callback() {

    /**
     * Reads the adapter's current size, not a snapshot.
     */
    override fun getOldListSize(): Int = adapter.itemCount

    override fun getNewListSize(): Int = newItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = adapter.getItem(oldItemPosition)
        // Relies on Maybe's equality, so the wrapped view models are compared by their own equals.
        return newItems[newItemPosition] == oldItem
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val first = adapter.getItem(oldItemPosition)
        val second = newItems[newItemPosition]

        // A None entry never matches anything, so placeholders are always treated as removed and
        // inserted, not moved or changed.
        if (first == Maybe.None || second == Maybe.None) {
            return false
        }

        if (first is Maybe.Some && second is Maybe.Some) {
            // Two cards are the same item when they wrap the same notification id, even if their
            // contents differ.
            return first.value.notification.id == second.value.notification.id
        }
        return false
    }
}
