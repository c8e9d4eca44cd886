/*
 * Binds a SectionItem into an inflated one-line header, running the base binding first and then
 * setting the resolved title.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnodor.wand.R
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.WandHeaderOneLine

class SectionViewHolder(inflater: LayoutInflater, parent: ViewGroup?) :
    BaseViewHolder<SectionItem>(inflater.inflate(R.layout.wand_header_one_line, parent, false)) {

    override fun bindItem(item: SectionItem, payloads: List<Any>) {
        super.bindItem(item, payloads)
        bindTitle(item)
    }

    /**
     * The inflated layout root must be a WandHeaderOneLine, or this cast throws
     * ClassCastException.
     */
    private fun bindTitle(item: SectionItem) {
        (itemView as WandHeaderOneLine).setText(item.getTitle(resources))
    }
}
