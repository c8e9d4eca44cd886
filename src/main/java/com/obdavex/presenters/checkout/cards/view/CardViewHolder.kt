/*
 * Shows one linked card as a two-line icon cell and reports taps as the wrapped ExternalCard.
 * Click handlers are wired once in init and read the currently bound item, so a recycled holder
 * reports whichever card it shows at tap time. bindItem fills the icon, title, status subtitle and
 * subtitle colour.
 */
package com.obdavex.presenters.checkout.cards.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdavex.R
import com.obdavex.di.datetime.DateFormatter
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.presenters.cards.common.LinkedCardItem
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.WandTwoLineIconCell
import app.res.bindClick as bind

class CardViewHolder private constructor(view: View, private val onActionClick: ((ExternalCard) -> Unit)?, private val onItemClick: ((ExternalCard) -> Unit)?, private val dateFormatter: DateFormatter) : BaseViewHolder<LinkedCardItem>(view) {

    constructor(inflater: LayoutInflater, parent: ViewGroup, onActionClick: ((ExternalCard) -> Unit)?, onItemClick: ((ExternalCard) -> Unit)?, dateFormatter: DateFormatter) :
            this(inflater.inflate(R.layout.linked_card_list_item, parent, false), onActionClick, onItemClick, dateFormatter)

    init {
        with(containerView) {
            // Without an action callback, the action icon is removed. The null check on item
            // ignores taps that come before any item is bound.
            if (onActionClick == null) setActionIcon(null)
            else setOnActionClickListener { item?.let { onActionClick.invoke(it.card) } }
            if (onItemClick != null) bind { _ -> item?.let { onItemClick.invoke(it.card) } }
        }
    }

    /**
     * Casts itemView, so the inflated layout must have a WandTwoLineIconCell as its root.
     */
    val containerView: WandTwoLineIconCell
        get() = itemView as WandTwoLineIconCell

    override fun bindItem(item: LinkedCardItem, payloads: List<Any>) {
        super.bindItem(item, payloads)
        with(containerView) {
            setIcon(item.getBlackAndWhiteLogo(context))
            setTitle(item.getTitleText(resources))
            setSubTitle(item.getStatusCaption(dateFormatter, resources))
            setSubTitleColor(item.getStatusColor(context))
        }
    }

}
