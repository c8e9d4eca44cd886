package com.ixsafen.android.sdk.capture.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.ixsafen.android.sdk.capture.R

/**
 * One numbered row of a step list: a number (or an icon in its place) on a vertical line that
 * joins it to the rows above and below, and the step's title.
 */
class WelcomeStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.ixsafen_welcome_step, this)
    }

    fun setStepInfo(number: Int, title: String?) {
        findViewById<TextView>(R.id.stepNumber).text = number.toString()
        findViewById<TextView>(R.id.stepTitle).text = title
    }

    /**
     * Hides the line above the marker when top is true, else the line below it.
     */
    fun hideSeparator(top: Boolean) {
        findViewById<View>(if (top) R.id.separatorTop else R.id.separatorBottom).visibility = View.INVISIBLE
    }

    /**
     * Shows the icon in place of the step number.
     */
    fun setIcon(@DrawableRes icon: Int) {
        findViewById<ImageView>(R.id.stepIcon).apply {
            setImageResource(icon)
            visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.stepNumber).visibility = View.GONE
    }
}
