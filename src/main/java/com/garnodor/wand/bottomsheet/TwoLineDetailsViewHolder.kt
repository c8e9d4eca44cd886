package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnodor.wand.R
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.WandTwoRowDetailsCell

/**
 * Row holder for a DetailsWithActionItem that shows a title, a selectable subtitle and an action
 * icon.
 */
class TwoLineDetailsViewHolder(inflater: LayoutInflater, parent: ViewGroup?) :
    BaseViewHolder<DetailsWithActionItem>(
        inflater.inflate(
            R.layout.wand_cell_two_lines_details_padded,
            parent,
            false
        )
    ) {

    /**
     * Throws ClassCastException if the layout root is not a WandTwoRowDetailsCell.
     */
    private val cell = itemView as WandTwoRowDetailsCell

    init {
        // Lets the user select and copy the subtitle text.
        cell.subTitle?.setTextIsSelectable(true)
        // Set once here; the runner receives this holder rather than an item.
        cell.setOnActionClickListener(DetailsWithActionRunner(this))
    }

    override fun bindItem(item: DetailsWithActionItem, payloads: List<Any>) {
        super.bindItem(item, payloads)
        bindItem(item)
    }

    private fun bindItem(item: DetailsWithActionItem) {
        // The row itself takes no taps.
        itemView.isClickable = false
        cell.apply {
            setTitle(item.getTitle(resources))
            setSubTitle(item.getAction(resources))
            setActionIcon(context.getDrawable(item.actionRes))
        }
    }
}
