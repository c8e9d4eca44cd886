/*
 * Cell whose icon is either decorative or an action. setActionIcon and setOnActionClickListener
 * make iconView clickable and focusable, while setIcon turns both off. A wand_action_icon
 * attribute in XML is applied as an action icon at construction.
 */
package com.garnodor.wand.recyclerView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.garnodor.wand.R
import app.res.bind

class WandTwoRowDetailsCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WandCell(context, attrs, defStyleAttr, R.layout.wand_tworow_details_item) {

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Wand_WandTwoRowDetailsCell)
            typedArray.getDrawable(R.styleable.Wand_WandTwoRowDetailsCell_wand_action_icon)?.let {
                setActionIcon(it)
            }
            // The typed array is obtained only when attrs is non-null and must be recycled after
            // reading.
            typedArray.recycle()
        }
    }

    fun setActionIcon(icon: Drawable?) {
        super.setIcon(icon)
        iconView.isFocusable = true
        iconView.isClickable = true
    }

    /**
     * Any later setIcon call removes clickability, even if an action listener was set earlier.
     */
    override fun setIcon(icon: Drawable?) {
        super.setIcon(icon)
        iconView.isFocusable = false
        iconView.isClickable = false
    }

    fun setOnActionClickListener(listener: () -> Unit) {
        iconView.bind { listener() }
        iconView.isClickable = true
        iconView.isFocusable = true
    }
}
