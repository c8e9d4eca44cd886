/*
 * Draws one bar button as a centred vertical stack inflated from a layout, with an icon, a
 * progress spinner and a title. setData fills the button from a WandActionsBarButtonData and
 * stores that data in the view's tag, which getData reads back. setEnabled greys out every part
 * when the button is disabled.
 */
package com.garnodor.wand.actionbuttonsbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.garnodor.wand.R.color as Colors
import com.garnodor.wand.R.layout as Layout2
import app.res.ViewIds
import app.shimmer.setTextRes
import app.shimmer.setTextSafely
import app.shimmer.setVisible

internal open class WandActionsBarButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL

        // Inflates the content into this view, so the ViewIds lookups below find its icon, spinner
        // and text.
        inflate(context, Layout2.wand_actions_bar_button_content, this)
    }

    fun setData(value: WandActionsBarButtonData) {
        setIcon(value.iconResId)
        // A resource title above zero wins over the plain text title, and a text colour of zero
        // keeps the layout's colour.
        if (value.titleResId > 0)
            setTitle(value.titleResId)
        else
            setTitle(value.title)
        if (value.textColorId > 0)
            setTextColor(value.textColorId)
        if (value.isProgress) showProgress()

        isEnabled = value.enabled
        tag = value
    }

    /**
     * Throws if setData was never called, because the tag is then not button data.
     */
    fun getData() = tag as WandActionsBarButtonData

    fun showProgress() {
        findViewById<ProgressBar>(ViewIds.progressBar).setVisible(true)
        findViewById<ImageView>(ViewIds.icon).setVisible(false)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // When disabled, the text, the icon tint and the spinner tint all turn grey.
        if (!enabled) {
            setTextColor(Colors.wand_grey)

            findViewById<ImageView>(ViewIds.icon).drawable?.setTint(
                ContextCompat.getColor(context, Colors.wand_grey)
            )
            findViewById<ProgressBar>(ViewIds.progressBar).indeterminateTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, Colors.wand_grey))
        }
    }

    fun setIcon(iconResId: Int) {
        findViewById<ImageView>(ViewIds.icon).setImageResource(iconResId)
    }

    fun setTextColor(colorId: Int) {
        findViewById<TextView>(ViewIds.text1).setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setTitle(title: CharSequence?) {
        findViewById<TextView>(ViewIds.text1).setTextSafely(title, true)
    }

    fun setTitle(@StringRes title: Int) {
        findViewById<TextView>(ViewIds.text1).setTextRes(title, true)
    }
}
