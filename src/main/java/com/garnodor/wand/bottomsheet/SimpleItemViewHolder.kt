package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnodor.wand.R.layout as Layout2
import app.res.bindClick
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.WandCell

class SimpleItemViewHolder(
    inflater: LayoutInflater,
    group: ViewGroup?
) : BaseViewHolder<TwoLineIconItem>(
    inflater.inflate(
        Layout2.wand_cell,
        group,
        false
    )
) {

    private val cell = itemView as WandCell

    init {
        // Set once. The click reads the item bound at click time and does nothing if there is no
        // item or it has no action.
        itemView.bindClick { item?.action?.invoke() }
    }

    override fun bindItem(item: TwoLineIconItem, payloads: List<Any>) {
        super.bindItem(item, payloads)
        bindItem(item)
    }

    private fun bindItem(item: TwoLineIconItem) = with(item) {
        itemView.isClickable = action != null
        cell.setState(isEnabled)
        // The description is shown as the cell title, the title as its subtitle.
        cell.title = getDescription(cell.resources)
        cell.setSubTitle(getTitle(cell.resources))
        cell.icon = getIcon(cell.context)
    }

}
