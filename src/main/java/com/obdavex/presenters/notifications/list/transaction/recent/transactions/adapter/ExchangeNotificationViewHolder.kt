/*
 * Renders one exchange notification card in the horizontal list. A null item is a placeholder:
 * resetCard clears the icon, texts and clickability and applies the base exchange style. A
 * non-null item goes through bindCard, which fills in the icon, title and the source and target
 * amounts and chooses an exchange style variant. Holders are recycled, so both paths set the
 * title, both values, the style, the icon and clickability, and nothing from the previous item is
 * left on the card.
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

class ExchangeNotificationViewHolder private constructor(view: View) :
        BaseViewHolder<NotificationCardItemViewModel?>(view) {

    // Inflates with attachToRoot false because RecyclerView adds the item view itself.
    constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            inflater.inflate(R.layout.horizontal_list_transaction_notification_card_item, parent, false)
    )

    // Created once per holder around the card view and reused on every bind.
    private val cardBinder: NotificationIconBinder = NotificationIconBinder(itemView.transactionNotificationCard)

    private fun resetCard() {
        with(itemView.transactionNotificationCard) {
            iconView.setDrawableOrShimmer(null)
            setTitle(null)
            setValue(null)
            setSecondaryValue(null)
            setStyle(R.style.Wand_TransactionCard_Exchange)
            // Placeholder cards are not clickable, so a tap cannot run the action of an item this
            // holder showed before.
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
        // The icon is bound together with item.id, so the binder gets the item's identity along
        // with its icon.
        cardBinder.bindIcon(item.id, item.icon)
        with(itemView.transactionNotificationCard) {
            setTitle(item.title)
            applyCardStyle(this, item.style)
            // A null amount becomes an empty string here, while resetCard passes null.
            setValue(item.sourceAmountText ?: "")
            setSecondaryValue(item.targetAmountText ?: "")
            ViewClickBinder.bind(this){ item.doAction() }
            // Set after the click binding, so hasAction() decides the final clickability whatever
            // the binder set.
            isClickable = item.hasAction()
        }
    }

    private fun applyCardStyle(view: WandTransactionNotificationCard, style: NotificationCardItemStyle) {
        // The when covers all four styles. DEFAULT and POSITIVE both use the base exchange style,
        // so only DECLINED and PENDING change the look; for example, PENDING gives
        // Wand_TransactionCard_Exchange_Pending.
        val cardStyleResId = when (style) {
            NotificationCardItemStyle.DEFAULT -> R.style.Wand_TransactionCard_Exchange
            NotificationCardItemStyle.POSITIVE -> R.style.Wand_TransactionCard_Exchange
            NotificationCardItemStyle.DECLINED -> R.style.Wand_TransactionCard_Exchange_Declined
            NotificationCardItemStyle.PENDING -> R.style.Wand_TransactionCard_Exchange_Pending
        }
        view.setStyle(cardStyleResId)
    }
}
