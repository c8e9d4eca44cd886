/*
 * A list cell with a progress bar and an icon action. The base WandCell gets the progress-icon
 * layout and the icon action layout. The bar is looked up by id on every call, and fractional
 * progress is scaled onto the bar's max. The init block applies an optional icon from XML, makes
 * the cell fill the parent's width, sets a minimum row height and fixes the bar's max at 100.
 */
package com.garnodor.wand.recyclerView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnodor.wand.R.dimen as Dimen
import com.garnodor.wand.R.layout as Layout
import com.garnodor.wand.R.styleable as Styleable
import app.res.ViewIds
import app.res.bindClick
import app.shimmer.setVisible

class WandProgressIconCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WandCell(
    context, attrs, defStyleAttr,
    layoutResId = Layout.wand_basic_cell_progress_icon_action_stub,
    actionResId = Layout.wand_layout_action_icon
) {

    val actionImageView: ImageView
        get() = getActionView() as ImageView

    fun setActionIcon(icon: Drawable?) {
        actionImageView.run {
            setImageDrawable(icon)
            // A null icon hides the view rather than leaving an empty slot.
            setVisible(icon != null)
        }
    }

    fun setIndeterminateProgress(indeterminate: Boolean) {
        findViewById<ProgressBar>(ViewIds.progress).isIndeterminate = indeterminate
    }

    fun setOnActionClickListener(listener: () -> Unit) {
        // If there is no action view, no click is bound.
        getActionView()?.let { bindClick(it) { listener() } }
    }

    fun setProgress(progress: Float) {
        findViewById<ProgressBar>(ViewIds.progress).apply {
            // The argument is a fraction of max: with max 100, 0.425f gives 42, because toInt
            // truncates.
            this.progress = (max * progress).toInt()
        }
    }

    init {
        attrs?.let {
            // This reuses the styleable of the two-line icon action cell.
            context.obtainStyledAttributes(it, Styleable.Wand_TwoLineIconActionCell).apply {
                getDrawable(Styleable.Wand_TwoLineIconActionCell_wand_action_icon)?.let { drawable ->
                    actionImageView.setImageDrawable(drawable)
                }
                recycle()
            }
        }

        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        minHeight = resources.getDimensionPixelSize(Dimen.wand_list_item_min_height)
        // This is the scale that setProgress multiplies fractions against.
        findViewById<ProgressBar>(ViewIds.progress).max = 100
    }

    companion object

}
