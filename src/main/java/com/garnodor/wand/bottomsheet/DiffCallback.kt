/*
 * Compares bottom sheet items for DiffUtil: two items are the same only when their ids match and
 * isSameItem agrees, contents count as equal when ids match, and the new item is the change
 * payload.
 */
package com.garnodor.wand.bottomsheet

import androidx.recyclerview.widget.DiffUtil

public class DiffCallback internal constructor() : DiffUtil.ItemCallback<BottomSheetItem>() {

    override fun areItemsTheSame(oldItem: BottomSheetItem, newItem: BottomSheetItem): Boolean {
        if (oldItem.id != newItem.id) return false
        return oldItem.isSameItem(newItem)
    }

    override fun areContentsTheSame(oldItem: BottomSheetItem, newItem: BottomSheetItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun getChangePayload(oldItem: BottomSheetItem, newItem: BottomSheetItem): Any? {
        return newItem
    }
}
