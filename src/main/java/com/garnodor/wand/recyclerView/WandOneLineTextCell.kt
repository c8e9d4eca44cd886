/*
 * A WandCell whose subtitle is the text action view inflated into its action frame, not the
 * layout's own subtitle view.
 */
package com.garnodor.wand.recyclerView

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.AttrRes
import app.shimmer.setTextSafely
import com.garnodor.wand.R

open class WandOneLineTextCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : WandCell(
    context,
    attrs,
    defStyleAttr,
    R.layout.wand_basic_cell_two_lines_icon_action_stub,
    R.layout.wand_layout_action_text
) {

    /**
     * Because WandCell reads subTitle only after inflating the action view, its default subtitle
     * color, setData and color setters all act on this action text view.
     */
    override val subTitle: TextView
        get() = getActionView() as TextView

    override fun setSubTitle(text: CharSequence?, toggleVisibility: Boolean) {
        (getActionView() as TextView).setTextSafely(text, toggleVisibility)
    }
}
