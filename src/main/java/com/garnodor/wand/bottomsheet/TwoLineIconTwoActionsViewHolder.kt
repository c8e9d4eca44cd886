package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnodor.wand.R.layout as Layout2
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.WandTwoLineTwoActionsCell

class TwoLineIconTwoActionsViewHolder(
    inflater: LayoutInflater,
    group: ViewGroup?
) : BaseViewHolder<TwoLineIconTwoActionsItem>(
    inflater.inflate(
        Layout2.wand_cell_two_lines_two_icons,
        group,
        false
    ),

    ) {

    private val cell = itemView as WandTwoLineTwoActionsCell

    init {
        // The listeners are set once and read `item` when clicked, so they follow whichever item
        // is bound at that moment.
        cell.setOnActionClickListener { item?.actionAction?.invoke() }
        cell.setOnAction2ClickListener { item?.action2Action?.invoke() }
    }

    override fun bindItem(item: TwoLineIconTwoActionsItem, payloads: List<Any>) {
        super.bindItem(item, payloads)
        bindItem(item)
    }

    private fun bindItem(item: TwoLineIconTwoActionsItem) = with(item) {
        itemView.isClickable = action != null
        cell.setState(isEnabled)
        // The description is shown as the cell title, the title as its subtitle.
        cell.title = getDescription(cell.resources)
        cell.setSubTitle(getTitle(cell.resources))
        cell.icon = getIcon(cell.context)
        // getDrawable throws if the id is not a drawable resource; both ids are required, so there
        // is no null fallback.
        cell.actionIcon = cell.context.getDrawable(actionRes)
        cell.action2Icon = cell.context.getDrawable(action2Res)



    }
}
