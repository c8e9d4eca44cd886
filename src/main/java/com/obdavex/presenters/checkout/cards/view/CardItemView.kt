/*
 * Displays one card row in a recycler list: the row layout is inflated, ButterKnife binds its
 * child views, and each bind call fills the payment-system icon and the title from a
 * CardViewModel. The delete and select callbacks are optional and fixed for each holder, and each
 * passes the bound item's card back to the caller when clicked.
 */
package com.obdavex.presenters.checkout.cards.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.obdavex.R
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.utils.view.recycler.ItemViewHolder
import com.obdavex.viewmodel.card.CardViewModel

class CardItemView private constructor(view: View, private val deleteCallback: ((ExternalCard) -> Unit)?,
                                       private val selectCallback: ((ExternalCard) -> Unit)?)
    : ItemViewHolder<CardViewModel>(view) {

    @BindView(R.id.tv_card_title) lateinit var tvCardTitle: TextView
    @BindView(R.id.ib_delete) lateinit var ibDelete: ImageButton
    @BindView(R.id.iv_payment_system) lateinit var ivPaymentSystem: ImageView

    init {
        // ButterKnife binds the lateinit views in init so they are set before bind uses them;
        // reading one unbound would throw.
        ButterKnife.bind(this, itemView)
    }

    // The item layout id is a package-level property
    constructor(inflater: LayoutInflater, parent: ViewGroup,
                deleteCallback: ((ExternalCard) -> Unit)?, selectCallback: ((ExternalCard) -> Unit)?)
            : this(inflater.inflate(layout, parent, false), deleteCallback, selectCallback) {
    }

    override fun bind(item: CardViewModel) {
        setItem(item)

        // A null delete callback hides the button entirely, so the row offers no delete action.
        ibDelete.visibility = if (deleteCallback != null) View.VISIBLE else View.GONE
        deleteCallback?.let { callback ->
            ibDelete.setOnClickListener {
                callback(item.card)
            }
        }

        ivPaymentSystem.setImageResource(item.paymentSystem.iconRes)
        tvCardTitle.text = item.title

        selectCallback?.let { callback ->
            itemView.setOnClickListener {
                callback(item.card)
            }
        }
    }


}
