/*
 * Describes one actions bar button and defines the order buttons are shown in.
 */
package com.garnodor.wand.actionbuttonsbar

import androidx.annotation.ColorRes

data class WandActionsBarButtonData(
    val order: Int,
    val titleResId: Int = 0,
    val title: CharSequence? = null,
    val iconResId: Int = 0,
    @ColorRes val textColorId: Int = 0,
    val enabled: Boolean = true,
    val isProgress: Boolean = false,
    val action: () -> Unit
) : Comparable<WandActionsBarButtonData> {

    /**
     * Sorts by order, then by title resource id, then by title text with null read as empty, then
     * disabled before enabled. For example, two buttons with order 10 and resource id 0 are
     * ordered by their titles.
     */
    override fun compareTo(other: WandActionsBarButtonData): Int {
        var result = order.compareTo(other.order)
        if (result == 0) result = titleResId.compareTo(other.titleResId)
        if (result == 0) result = (title?.toString() ?: "").compareTo(other.title?.toString() ?: "")
        if (result == 0) result = enabled.compareTo(other.enabled)
        return result
    }
}
