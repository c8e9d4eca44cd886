/*
 * Renders one regular transaction notification card and follows the same pattern as the exchange
 * holder. A null placeholder resets the card to the base transaction style with no texts and no
 * clickability. A real item fills in the icon, title, the source amount as the main value and the
 * description as the secondary value. Each of the four item styles maps to its own card style, and
 * both bind paths set every field, so recycled holders show no stale data.
 */
package com.obdavex.presenters.notifications.list.transaction.recent.transactions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.ViewClickBinder
import app.shimmer.setDrawableOrShimmer
import com.obdavex.R
import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemStyle
import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemViewModel
import com.obdavex.presenters.notifications.list.common.view.NotificationIconBinder
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.notification.WandTransactionNotificationCard
import kotlinx.android.synthetic.main.horizontal_list_transaction_notification_card_item.view.*

class TransactionNotificationViewHolder private constructor(view: View) :
        BaseViewHolder<NotificationCardItemViewModel?>(view) {

    // Inflates the same card layout as the exchange holder, with attachToRoot false as
    // RecyclerView requires.
    constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            inflater.inflate(R.layout.horizontal_list_transaction_notification_card_item, parent, false)
    )

    private val cardBinder: NotificationIconBinder = NotificationIconBinder(itemView.transactionNotificationCard)

    private fun resetCard() {
        with(itemView.transactionNotificationCard) {
            iconView.setDrawableOrShimmer(null)
            setTitle(null)
            setValue(null)
            setSecondaryValue(null)
            // Resets to the base transaction style, so a placeholder never keeps the Income,
            // Pending or Declined look of an earlier item.
            setStyle(R.style.Wand_TransactionCard)
            isClickable = false
        }
    }

    override fun bindItem(item: NotificationCardItemViewModel?, payloads: List<Any>) {
        super.bindItem(item, payloads)
        if (item == null) {
            resetCard()
        } else {
            bindCard(item)
        }
    }

    private fun bindCard(item: NotificationCardItemViewModel) {
        cardBinder.bindIcon(item.id, item.icon)
        with(itemView.transactionNotificationCard) {
            setTitle(item.title)
            applyCardStyle(this, item.style)
            // Unlike the exchange card, the secondary line shows the description rather than a
            // target amount, and null becomes an empty string.
            setSecondaryValue(item.description ?: "")
            setValue(item.sourceAmountText ?: "")
            ViewClickBinder.bind(this){ item.doAction() }
            // Clickability is set last, so items whose hasAction() is false stay non-clickable
            // even though a click handler is bound.
            isClickable = item.hasAction()
        }
    }

    private fun applyCardStyle(view: WandTransactionNotificationCard, style: NotificationCardItemStyle) {
        // Every style gets its own resource. For example, POSITIVE gives
        // Wand_TransactionCard_Income and DEFAULT keeps the base Wand_TransactionCard.
        val cardStyleResId = when (style) {
            NotificationCardItemStyle.DEFAULT -> R.style.Wand_TransactionCard
            NotificationCardItemStyle.POSITIVE -> R.style.Wand_TransactionCard_Income
            NotificationCardItemStyle.PENDING -> R.style.Wand_TransactionCard_Pending
            NotificationCardItemStyle.DECLINED -> R.style.Wand_TransactionCard_Declined
        }
        view.setStyle(cardStyleResId)
    }
}
