/*
 * Binds one coin row: its name, a click that reports that coin, and its image loaded by Glide.
 */
package com.obdavex.presenters.topup.shapeshift.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.obdavex.presenters.topup.crypto.model.CryptoCoin
import com.obdavex.utils.callbacks.ValueCallback
import com.obdavex.utils.view.adapter.BaseViewHolder

class Holder(root: View, private val coinClickConsumer: ValueCallback<CryptoCoin>) : BaseViewHolder<CryptoCoin>(root) {
    @BindView
    internal lateinit var ivCoin: ImageView
    @BindView
    internal lateinit var text: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun bind(item: CryptoCoin) {
        text.text = item.name
        // Set on every bind because a recycled holder shows a different coin, and the listener
        // must report the current item.
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                coinClickConsumer.onValue(item)
            }
        })
        // Loaded with the row's own context into ivCoin.
        Glide.with(itemView.context).load(item.imageUrl).c().into(ivCoin)
    }

}
