/*
 * Recycler view holder that inflates the progress-icon cell and fills it from a
 * ProgressIconActionItem. Both click listeners are attached once at construction and read the
 * currently bound item when they fire, so a recycled holder runs the latest item's callbacks.
 * Binding copies the title, icon, action icon and progress state into the cell.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnodor.wand.R
import app.res.bindClick
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.WandProgressIconCell

class ProgressIconViewHolder(inflater: LayoutInflater, parent: ViewGroup?) :
    BaseViewHolder<ProgressIconActionItem>(
        inflater.inflate(
            R.layout.wand_cell_progress_icon, parent, false
        )
    ) {

    private val cell = itemView as WandProgressIconCell

    init {
        itemView.bindClick { item?.action?.invoke() }
        cell.setOnActionClickListener { item?.actionAction?.invoke() }
    }

    override fun bindItem(item: ProgressIconActionItem, payloads: List<Any>) {
        super.bindItem(item, payloads)
        bindItem(item)
    }

    private fun bindItem(item: ProgressIconActionItem) {
        // The row is clickable only when the item supplies an action.
        itemView.isClickable = item.action != null
        cell.apply {
            setTitle(item.getTitle(resources))
            title.isEnabled = item.titleEnabled
            setIcon(item.getIcon(context))
            setActionIcon(context.getDrawable(item.actionRes))
            setProgress(item.progress)
            setIndeterminateProgress(item.indeterminateProgress)
        }
    }
}
