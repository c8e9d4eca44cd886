/*
 * Builds the same PairViewHolder for every view type. It inflates layoutId as a
 * WandTwoColumnDetailsCell and fills it from a CellPair.
 */
package com.garnodor.wand.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.bind

class CellViewHolderFactory(private val layoutId: Int) : ViewHolderFactory {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PairViewHolder(inflater, parent, layoutId)
    }

    class PairViewHolder(inflater: LayoutInflater, parent: ViewGroup?, layoutId: Int) :
        BaseViewHolder<CellPair>(inflater.inflate(layoutId, parent, false)) {

        private val cellView = itemView as WandTwoColumnDetailsCell

        init {
            // Listeners are set once per holder and read item when the event fires, so they follow
            // the pair bound at that moment and do nothing while item is null.
            cellView.bind { item?.firstCallback?.invoke() }
            cellView.setOnLongClickListener {
                item?.secondCallback?.invoke()
                // The long press is consumed only when a second callback exists.
                item?.secondCallback != null
            }
        }

        override fun bindItem(item: CellPair, payloads: List<Any>) {
            super.bindItem(item, payloads)
            cellView.setDetails(item.firstCell, item.secondCell)
            // For example, a pair with only firstCallback is clickable but not long-clickable.
            cellView.isClickable = item.firstCallback != null
            cellView.isLongClickable = item.secondCallback != null
        }
    }
}
