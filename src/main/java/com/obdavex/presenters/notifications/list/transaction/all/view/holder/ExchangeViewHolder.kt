/*
 * Binds an exchange notification row to a WandTransactionNotificationCell, following the same
 * reset-or-bind flow as the default row. Unlike that row, it also fills the secondary value and
 * uses the exchange family of cell styles. bindItem picks resetCell for a null model and bindModel
 * otherwise, and every path rewrites texts, style and clickability for recycled holders.
 */
package com.obdavex.presenters.notifications.list.transaction.all.view.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.ViewClickBinder
import app.shimmer.setDrawableOrShimmer
import com.obdavex.R
import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemStyle
import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemViewModel
import com.obdavex.presenters.notifications.list.common.view.NotificationIconBinder
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.notification.WandTransactionNotificationCell

/**
 * Private so instances come only from the inflating constructor.
 */
class ExchangeViewHolder private constructor(view: View) : BaseViewHolder<NotificationListItemViewModel?>(view) {

    private val cellPresenter = NotificationIconBinder(itemView.findViewById<WandTransactionNotificationCell>(R.id.transactionNotificationCell))

    constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
        inflater.inflate(R.layout.vertical_list_transaction_notification_cell_item, parent, false)
    )

    /**
     * Resets to the base exchange style rather than the default transaction style, so a
     * placeholder row already looks like an exchange row.
     */
    private fun resetCell() {
        val cell = itemView.findViewById<WandTransactionNotificationCell>(R.id.transactionNotificationCell)

        cell.iconView.setDrawableOrShimmer(null)
        cell.setTitle(null)
        cell.setValue(null)
        cell.setSecondaryValue(null)
        cell.setStyle(R.style.Wand_TransactionCell_Exchange)
        cell.isClickable = false
    }

    override fun bindItem(model: NotificationListItemViewModel?, payloads: List<Any>) {
        super.bindItem(model, payloads)
        if (model == null) resetCell()
        else bindModel(model)
    }

    private fun bindModel(model: NotificationListItemViewModel) {
        cellPresenter.bindIcon(model.subtitle, model.icon)

        val cell = itemView.findViewById<WandTransactionNotificationCell>(R.id.transactionNotificationCell)
        cell.setTitle(model.title)

        cell.applyCellStyle(model.style)

        cell.setValue(model.amountText ?: "")
        // Unlike the default row, the secondary text is filled, and a null becomes an empty string
        // so no stale text from a recycled holder remains.
        cell.setSecondaryValue(model.secondaryText ?: "")

        ViewClickBinder.bind(cell) {
            model.doAction()
        }
        // Set after binding the click handler, so the model's hasAction result alone decides
        // clickability.
        cell.isClickable = model.hasAction()
    }

    /**
     * DEFAULT and POSITIVE share one exchange style, so an exchange is never shown in the income
     * style. PENDING and DECLINED get their own exchange variants.
     */
    private fun WandTransactionNotificationCell.applyCellStyle(style: NotificationListItemStyle) {
        val styleRes = when (style) {
            NotificationListItemStyle.DEFAULT,
            NotificationListItemStyle.POSITIVE -> R.style.Wand_TransactionCell_Exchange
            NotificationListItemStyle.PENDING -> R.style.Wand_TransactionCell_Exchange_Pending
            NotificationListItemStyle.DECLINED -> R.style.Wand_TransactionCell_Exchange_Declined
        }
        this.setStyle(styleRes)
    }
}
