/*
 * Inflates the body-row layout and fills it from a BodyItem. The public bindItem lets the base
 * class bind first, then the private overload wires the click callback and the title text.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnodor.wand.R.layout as Layout
import app.res.ViewClickBinder
import app.res.ViewIds
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.WandSimpleTextItem

class BodyItemViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup?
): BaseViewHolder<BodyItem>(
    inflater.inflate(Layout.wand_body_item, parent, false)
) {


    override fun bindItem(item: BodyItem, payloads: List<Any>) {
        super.bindItem(item, payloads)
        bindItem(item)
    }

    private fun bindItem(item: BodyItem) {

        itemView.run {

            // The listener looks up the item's action at click time and does nothing when that
            // action is null.
            ViewClickBinder.bind(this) {
                item.action?.invoke()
            }

            // Rows without an action still get a listener but are marked non-clickable.
            this.isClickable = item.action != null

            val textView = findViewById<WandSimpleTextItem>(ViewIds.section_text)

            textView.text = item.getTitle(resources)

            findViewById<WandSimpleTextItem>(ViewIds.section_text).run {
                text = item.getTitle(resources)
            }

        }

    }


}
