/*
 * A list cell with two icon actions taken from one layout. The base WandCell inflates the two-icon
 * action layout, and each image view is found by id every time it is read. Each icon has its own
 * setter, which hides the view for a null drawable, and its own click binder. The init block reads
 * both icons from XML, makes the cell fill the parent's width and sets a minimum row height.
 */
package com.garnodor.wand.recyclerView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnodor.wand.R.dimen as Dimen
import com.garnodor.wand.R.layout as Layout
import com.garnodor.wand.R.styleable as Styleable
import app.res.ViewIds
import app.res.bindClick
import app.shimmer.setVisible

class WandTwoLineTwoActionsCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WandCell(context, attrs, defStyleAttr, actionResId = Layout.wand_layout_two_action_icon) {

    /**
     * This is looked up by id and cast on every access, so it throws if action1 is missing or is
     * not an ImageView.
     */
    val actionImageView: ImageView
        get() = findViewById<View>(ViewIds.action1) as ImageView

    val actionImageView2: ImageView
        get() = findViewById<View>(ViewIds.action2) as ImageView

    fun setAction2Icon(icon: Drawable?) {
        actionImageView2.run {
            setImageDrawable(icon)
            // A null icon hides only this second view; the first action is unaffected.
            setVisible(icon != null)
        }
    }

    fun setActionIcon(icon: Drawable?) {
        actionImageView.run {
            setImageDrawable(icon)
            setVisible(icon != null)
        }
    }

    /**
     * The listener takes no View argument, and each call hands a new lambda to bindClick.
     */
    fun setOnAction2ClickListener(listener: () -> Unit) {
        bindClick(actionImageView2) { listener() }
    }

    fun setOnActionClickListener(listener: () -> Unit) {
        bindClick(actionImageView) { listener() }
    }

    init {
        attrs?.let {
            // The two icons are read independently, so setting only one in XML leaves the other
            // untouched.
            context.obtainStyledAttributes(it, Styleable.Wand_TwoLineIconTwoActionCell).apply {
                getDrawable(Styleable.Wand_TwoLineIconTwoActionCell_wand_action_icon)?.let { drawable ->
                    actionImageView.setImageDrawable(drawable)
                }
                getDrawable(Styleable.Wand_TwoLineIconTwoActionCell_wand_action_icon2)?.let { drawable ->
                    actionImageView2.setImageDrawable(drawable)
                }
                recycle()
            }
        }

        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        minHeight = resources.getDimensionPixelSize(Dimen.wand_list_item_min_height)
    }

}
