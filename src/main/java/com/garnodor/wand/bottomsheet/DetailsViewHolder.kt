package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnodor.wand.R.layout as Layout
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.WandTwoRowDetailsCell

internal class DetailsViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup?
) : BaseViewHolder<DetailsItem>(
    inflater.inflate(Layout.wand_cell_two_lines_details_padded, parent, false)
) {

    /**
     * The layout root must be a WandTwoRowDetailsCell, or this cast throws when the holder is
     * created.
     */
    private val cell: WandTwoRowDetailsCell = itemView as WandTwoRowDetailsCell

    init {
        // Done once per holder so the value can be copied; skipped when subTitle is null.
        cell.subTitle?.setTextIsSelectable(true)
    }

    override fun bindItem(item: DetailsItem, payloads: List<Any>) {
        super.bindItem(item, payloads)
        bindItem(item)
    }

    private fun bindItem(item: DetailsItem) {

        itemView.run {
            isClickable = false
        }

        with(cell) {
            title = item.getTitle(resources)
            setSubTitleText(item.getDescription(resources))
        }
    }
}
