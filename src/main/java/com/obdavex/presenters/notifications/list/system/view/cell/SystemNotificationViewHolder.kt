/*
 * Shows one notification list item in a system notification cell inside a recycler row, or clears
 * the cell when the item is null. The public constructor inflates the row layout. The icon binder
 * is built once per holder and reused on every bind. The holder itself sets the title, subtitle,
 * style and click behaviour each time a row is bound.
 */
package com.obdavex.presenters.notifications.list.system.view.cell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.bindClick
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemViewModel
import com.obdavex.presenters.notifications.list.common.view.NotificationIconBinder
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.notification.WandSystemNotificationCell
import app.shimmer.setDrawableOrShimmer

class SystemNotificationViewHolder private constructor(view: View) : BaseViewHolder<NotificationListItemViewModel?>(view) {

    constructor(inflater: LayoutInflater, parent: ViewGroup) : this(inflater.inflate(R.layout.vertical_list_system_notification_cell_item, parent, false))

    private val cellBinder = NotificationIconBinder(itemView.findViewById<WandSystemNotificationCell>(ViewIds.systemNotificationCell))

    private fun resetCell() {
        itemView.findViewById<WandSystemNotificationCell>(ViewIds.systemNotificationCell).apply {
            iconView.setDrawableOrShimmer(null)
            setTitle(null)
            setSubTitle(null)
            setStyle(R.style.Wand_NotificationCell)
            isClickable = false
        }
    }

    override fun bindItem(model: NotificationListItemViewModel?, payloads: List<Any>) {
        super.bindItem(model, payloads)
        // A null model resets the cell, so a recycled row does not keep the previous item's icon,
        // texts or clickability.
        if (model == null) {
            resetCell()
        } else {
            bindItem(model)
        }
    }

    private fun bindItem(model: NotificationListItemViewModel) {
        cellBinder.bindIcon(model.subtitle, model.icon)

        itemView.findViewById<WandSystemNotificationCell>(ViewIds.systemNotificationCell).apply {
            setTitle(model.title)
            // A missing caption is shown as an empty subtitle rather than passed on as null.
            setSubTitle(model.caption ?: "")
            setStyle(R.style.Wand_NotificationCell)
            bindClick {
                model.doAction()
            }
            isClickable = model.hasAction()
        }
    }
}
