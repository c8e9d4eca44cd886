/*
 * Centers its own title and subtitle TextViews as the superclass adds them. setTitle and
 * setSubtitle raise a capture flag only while no view is stored. The addView that the superclass
 * makes during that call is then centered and kept, and the flag is cleared afterwards. Each
 * setTitle also posts a TitleUpdateRunnable.
 */
package com.garnodor.wand.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/**
 * Toolbar that centers its title and subtitle views
 */
class WandToolbar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    private var titleView: TextView? = null
    private var subtitleView: TextView? = null

    private var captureTitleView: Boolean = false
    private var captureSubtitleView: Boolean = false

    init {
        if (title == null) {
            // We NEED a non-null value to anchor our titleTextView reference
            title = ""
            // Setting the title and then clearing it captures the title view at construction, and
            // the title stays null.
            title = null
        }
        if (subtitle == null) {
            // We NEED a non-null value to anchor our subtitleTextView reference
            subtitle = ""
            subtitle = null
        }
    }

    override fun setTitle(title: CharSequence?) {
        captureTitleView = titleView == null
        super.setTitle(title)
        post(TitleUpdateRunnable(this))
        captureTitleView = false
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        captureSubtitleView = subtitleView == null
        super.setSubtitle(subtitle)
        captureSubtitleView = false
    }

    private fun centerTitleView(tv: TextView) {
        ToolbarTextUtils.centerTextView(tv, this)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        if (captureTitleView) {
            // Any child added while the flag is up is cast to TextView; the code requires that it
            // is one.
            val tv = child as TextView
            centerTitleView(tv)
            titleView = tv
        }
        if (captureSubtitleView) {
            val tv = child as TextView
            centerTitleView(tv)
            subtitleView = tv
        }
    }
}
