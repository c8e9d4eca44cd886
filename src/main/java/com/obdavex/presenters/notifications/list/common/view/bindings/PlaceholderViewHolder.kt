/*
 * Turns an inflated card layout into an invisible, zero-width cell, which the fragment places
 * ahead of the notification cards in its MergeAdapter.
 */
package com.obdavex.presenters.notifications.list.common.view.bindings

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.shimmer.invisible

/**
 * A placeholder, preserves space in recycler adapter
 */
class PlaceholderViewHolder(
    private val fragment: NotificationListFragment,
    view: View
) : RecyclerView.ViewHolder(view) {

    init {
        itemView.invisible()

        // Width 0 is set on existing params; otherwise new params of 0 by WRAP_CONTENT are
        // created.
        itemView.layoutParams?.apply {
            width = 0
            itemView.layoutParams = this
        } ?: run {
            itemView.layoutParams = ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

}
