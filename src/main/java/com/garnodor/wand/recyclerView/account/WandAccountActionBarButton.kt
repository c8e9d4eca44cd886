/*
 * A button whose icon and optional title are redrawn from stored state whenever the icon, title,
 * title flags or orientation change. Changing orientation swaps the whole child layout for the
 * vertical or horizontal variant and rebinds iconView and titleView, and updateContent then
 * reapplies the stored state. Vertical buttons show the title only when showTitleWhenVertical is
 * set, and horizontal ones only when showTitleWhenHorizontal is set.
 */
package com.garnodor.wand.recyclerView.account

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.garnodor.wand.R.layout as Layouts
import app.res.ViewIds
import app.shimmer.setTextSafely

open class WandAccountActionBarButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @DrawableRes
    private var iconResId: Int = 0
    private lateinit var iconView: ImageView
    private lateinit var titleView: TextView

    var title: CharSequence? = null
        set(value) {
            field = value
            updateContent()
        }
    var showTitleWhenHorizontal: Boolean = true
        set(value) {
            field = value
            updateContent()
        }
    var showTitleWhenVertical: Boolean = false
        set(value) {
            field = value
            updateContent()
        }

    init {
        gravity = Gravity.CENTER
        // This runs through the override below, and since there are no children yet it inflates
        // the vertical content and binds the lateinit views that the setters need.
        orientation = VERTICAL
    }

    private fun updateContent() {
        iconView.setImageResource(iconResId)
        // With the defaults (vertical, showTitleWhenVertical false) the text is cleared even when
        // a title is set.
        if ((orientation == LinearLayout.HORIZONTAL && showTitleWhenHorizontal) || (orientation == LinearLayout.VERTICAL && showTitleWhenVertical)) {
            titleView.setTextSafely(title, true)
        } else {
            titleView.setTextSafely(null, true)
        }
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        this.iconResId = iconResId
        updateContent()
    }

    override fun setOrientation(orientation: Int) {
        // The childCount check forces the first call to inflate even if the orientation is
        // unchanged, while later calls with the same orientation do nothing.
        if (orientation != this.orientation || this.childCount == 0) {
            super.setOrientation(orientation)
            removeAllViews()
            if (orientation == LinearLayout.VERTICAL) {
                inflate(context, Layouts.wand_account_action_bar_button_vertical_content, this)
            } else {
                inflate(context, Layouts.wand_account_action_bar_button_horizontal_content, this)
            }
            iconView = findViewById(ViewIds.icon)
            titleView = findViewById(ViewIds.text1)
            updateContent()
        }
    }
}
