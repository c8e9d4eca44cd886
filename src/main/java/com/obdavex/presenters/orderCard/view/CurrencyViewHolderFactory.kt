/*
 * Builds the rows of the currency list. Every view type gets the same CurrencyViewHolder, and each
 * holder carries the click callback given to the factory. A holder shows the currency code and an
 * account icon, and a tap reports the item the holder holds at that moment.
 */
package com.obdavex.presenters.orderCard.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewClickBinder
import app.res.drawable.AccountIconFactory
import com.obdavex.R
import com.obdavex.model.currency.Currency
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.ViewHolderFactory

internal class CurrencyViewHolderFactory(
    private val onClick: (Currency) -> Unit
) : ViewHolderFactory {

    /**
     * viewType is ignored, so a list using this factory has a single row layout.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CurrencyViewHolder(inflater, parent, onClick)
    }

    private class CurrencyViewHolder(inflater: LayoutInflater, parent: ViewGroup?, private val onClick: (Currency) -> Unit)
        : BaseViewHolder<Currency>(inflater.inflate(R.layout.wand_list_item_spinner_currency, parent, false)) {

        /**
         * Both views are looked up once per holder and reused on every rebind.
         */
        private val titleView: TextView = itemView.findViewById(R.id.text1)
        private val iconView: ImageView = itemView.findViewById(R.id.icon)

        init {
            ViewClickBinder.bindClick(itemView) {
                // item is read when the click happens, not when the holder is built. If it is
                // still null, the click does nothing.
                item?.let { onClick.invoke(it) }
            }
        }

        override fun bindItem(item: Currency, payloads: List<Any>) {
            super.bindItem(item, payloads)
            // A new AccountIconFactory drawable is built on each bind from the row's context and
            // the currency.
            titleView.setText(item.code)
            iconView.setImageDrawable(AccountIconFactory(itemView.context, item))
        }
    }
}
