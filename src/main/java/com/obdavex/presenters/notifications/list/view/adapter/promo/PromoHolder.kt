/*
 * Row holder for a promo notification: ButterKnife binds the title and subtitle views once in
 * init, and bind fills them from the item and sends row clicks with that item to the callback.
 */
package com.obdavex.presenters.notifications.list.view.adapter.promo

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.obdavex.utils.functions.ValueCallback
import com.obdavex.utils.view.adapter.BaseViewHolder

class PromoHolder(itemView: View, private val onClick: ValueCallback<PromoItem>) : BaseViewHolder<PromoItem>(itemView) {

    @BindView
    lateinit var tvTitle: TextView
    @BindView
    lateinit var tvSubtitle: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun bind(item: PromoItem) {
        setItem(item)

        tvTitle.text = item.title()
        tvSubtitle.text = item.subtitle()
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        itemView.setOnClickListener { onClick.accept(item) }
    }

}
