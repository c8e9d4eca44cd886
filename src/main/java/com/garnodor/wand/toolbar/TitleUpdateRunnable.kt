package com.garnodor.wand.toolbar

internal class TitleUpdateRunnable(private val toolbar: WandToolbar) : Runnable {
    // Read the mTitleTextAppearance field and apply its style to our title text
    override fun run() {
        // A null result from a missing or unreadable field leaves the style unchanged.
        ToolbarTextUtils.getTitleTextAppearance(toolbar)?.let { style ->
            toolbar.setTitleTextAppearance(toolbar.context, style)
        }
    }
}
