/*
 * A two-line list cell with one icon action. The base WandCell inflates the icon action layout.
 * The methods set or hide the icon and bind its click through the cast action view. The init block
 * applies an optional icon from XML, makes the cell fill the parent's width and sets a minimum row
 * height.
 */
package com.garnodor.wand.recyclerView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnodor.wand.R.dimen as Dimen
import com.garnodor.wand.R.layout as Layout
import com.garnodor.wand.R.styleable as Styleable
import app.res.bindClick
import app.shimmer.setVisible

class WandTwoLineIconCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WandCell(context, attrs, defStyleAttr, actionResId = Layout.wand_layout_action_icon) {

    val actionImageView: ImageView
        get() = getActionView() as ImageView

    fun setActionIcon(icon: Drawable?) {
        actionImageView.run {
            setImageDrawable(icon)
            // A null icon hides the view, and a later non-null icon shows it again.
            setVisible(icon != null)
        }
    }

    fun setOnActionClickListener(listener: () -> Unit) {
        // The listener takes no View argument; the clicked view is dropped.
        bindClick(actionImageView) { listener() }
    }

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, Styleable.Wand_TwoLineIconActionCell).apply {
                // The icon is applied only when the attribute is set, so its visibility is left as
                // it is.
                getDrawable(Styleable.Wand_TwoLineIconActionCell_wand_action_icon)?.let { drawable ->
                    actionImageView.setImageDrawable(drawable)
                }
                recycle()
            }
        }

        // These params set the width to the parent's and the height to the content's; a parent
        // that attaches the cell with its own params overrides them.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        minHeight = resources.getDimensionPixelSize(Dimen.wand_list_item_min_height)
    }

}
