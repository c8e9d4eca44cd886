/*
 * Declares how the notification card adapter gets its view types and view holders, so a concrete
 * factory decides which layout each optional item uses.
 */
package com.obdavex.presenters.notifications.list.common.view.bindings

import android.view.LayoutInflater
import android.view.ViewGroup

import app.shimmer.Maybe

import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemViewModel
import com.garnodor.wand.recyclerView.BaseViewHolder

interface NotificationCardViewFactory {

    /**
     * NotificationCardAdapter adds this count minus one to its base view type count.
     */
    fun getViewTypeCount(): Int
    /**
     * Each value returned here must be a viewType that createViewHolder can build.
     */
    fun getViewType(item: Maybe<NotificationCardItemViewModel>): Int
    fun createViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<NotificationCardItemViewModel?>

}
