/*
 * A one-line section header with a title and an icon, inflated from its own layout into this
 * ConstraintLayout and styled by default through wand_sectionListItemStyle.
 */
package com.garnodor.wand.recyclerView

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnodor.wand.R

class WandHeaderOneLineIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.wand_sectionListItemStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up by id on every access; it is present only once init has inflated the layout.
     */
    val title: TextView
        get() = findViewById(R.id.section_title)

    val icon: ImageView
        get() = findViewById(R.id.section_icon)

    init {
        inflate(context, R.layout.wand_inner_header_one_line_icon, this)
    }
}
