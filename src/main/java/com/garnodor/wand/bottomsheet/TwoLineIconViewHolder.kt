/*
 * Binds a TwoLineIconActionItem to a WandTwoLineIconCell that has two tap targets: the row runs
 * item.action and the trailing action icon runs item.actionAction. Both handlers are set once in
 * init and read whichever item is bound when the click happens.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnodor.wand.R.layout as Layout2
import app.res.bindClick
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.WandTwoLineIconCell

class TwoLineIconViewHolder(inflater: LayoutInflater, parent: ViewGroup?) : BaseViewHolder<TwoLineIconActionItem>(
    inflater.inflate(Layout2.wand_cell_two_lines_icon, parent, false)
) {

    private val cell = itemView as WandTwoLineIconCell

    init {
        itemView.bindClick {
            item?.action?.invoke()
        }
        cell.setOnActionClickListener {
            item?.actionAction?.invoke()
        }
    }

    override fun bindItem(item: TwoLineIconActionItem, payloads: List<Any>) {
        super.bindItem(item, payloads)
        bind(item)
    }

    private fun bind(item: TwoLineIconActionItem) {
        // Only the row's clickability depends on action; the action icon's listener stays attached
        // either way.
        itemView.isClickable = item.action != null
        cell.setState(item.isEnabled)
        cell.setTitle(item.getTitle(cell.resources))
        cell.setSubTitle(item.getValue(cell.resources))
        cell.setIcon(item.getIcon(cell.context))
        // actionRes is a required, non-null resource id, so a drawable id is always passed here.
        cell.setActionIcon(cell.context.getDrawable(item.actionRes))
    }
}
