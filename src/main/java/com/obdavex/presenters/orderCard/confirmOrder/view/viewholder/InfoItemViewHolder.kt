/*
 * Binds an InfoItem to a two-line details cell by writing its title and subtitle into the cell
 * that serves as the holder's root view.
 */
package com.obdavex.presenters.orderCard.confirmOrder.view.viewholder

import android.view.View
import com.obdavex.presenters.orderCard.confirmOrder.info.InfoItem
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.WandTwoRowDetailsCell

internal class InfoItemViewHolder(view: View) : BaseViewHolder<InfoItem>(view) {

    override fun bindItem(
        item: InfoItem,
        payloads: List<Any>
    ) {
        super.bindItem(item, payloads)

        cell.run {
            setTitle(item.title)
            setSubTitle(item.subtitle)
        }
    }

    /**
     * A root view of any other type makes this cast throw ClassCastException.
     */
    val cell: WandTwoRowDetailsCell
        get() = itemView as WandTwoRowDetailsCell
}
