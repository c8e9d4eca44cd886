/*
 * Binds a TextItem into a simple text layout. It sets the title, attaches a click listener that
 * runs the item's action, and sets the item view's vertical padding according to stickTo.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnodor.wand.R
import app.res.bindClick
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.WandSimpleTextItem

class TextItemViewHolder(inflater: LayoutInflater, parent: ViewGroup?) :
    BaseViewHolder<TextItem>(inflater.inflate(R.layout.wand_simple_text_item, parent, false)) {

    /**
     * These values are read once at construction, before any bind changes padding. A later NONE
     * bind therefore restores them after a TOP_ITEM or BOTTOM_ITEM bind has zeroed one side.
     */
    private val paddingTop: Int = itemView.findViewById<WandSimpleTextItem>(R.id.section_text).paddingTop
    private val paddingBottom: Int = itemView.findViewById<WandSimpleTextItem>(R.id.section_text).paddingBottom

    override fun bindItem(item: TextItem, payloads: List<Any>) {
        super.bindItem(item, payloads)
        bind(item)
    }

    // Vertical paddings come from the text view as inflated, not from the item view
    private fun bind(item: TextItem) = with(itemView) {
        bindClick(this, TextItemClickListener(item))
        // Set after the listener is bound, so items without an action end up non-clickable
        // whatever the binding did to clickability.
        isClickable = item.action != null
        findViewById<WandSimpleTextItem>(R.id.section_text).text = item.getTitle(this@TextItemViewHolder.resources)
        findViewById<WandSimpleTextItem>(R.id.section_text).text = item.getTitle(this@TextItemViewHolder.resources)
        // Left and right padding keep the item view's current values. Example: with a captured top
        // of 16 and bottom of 8, TOP_ITEM gives top 0 and bottom 8, while BOTTOM_ITEM gives top 16
        // and bottom 0.
        when (item.stickTo) {
            TextItem.StickPosition.NONE -> setPadding(
                paddingLeft,
                this@TextItemViewHolder.paddingTop,
                paddingRight,
                this@TextItemViewHolder.paddingBottom
            )
            TextItem.StickPosition.TOP_ITEM -> setPadding(paddingLeft, 0, paddingRight, this@TextItemViewHolder.paddingBottom)
            TextItem.StickPosition.BOTTOM_ITEM -> setPadding(paddingLeft, this@TextItemViewHolder.paddingTop, paddingRight, 0)
        }
    }
}
