/*
 * Shrinks a percent guideline in proportion to how much of the content fits in the scroll view,
 * then reapplies the params and redraws.
 */
package app.ui.scroll

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView

internal class GuidelineScrollRunnable(private val guideline: Guideline,
                                       private val scrollView: NestedScrollView,
                                       private val layout: ConstraintLayout) : Runnable {
    override fun run() {
        val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
        if (scrollView.height <= layout.height) {
            // With guidePercent 0.5, scroll height 1000 and layout height 2000, the new percent is
            // 0.25; content shorter than the viewport leaves it unchanged.
            layoutParams.guidePercent = layoutParams.guidePercent * scrollView.height / layout.height
        }
        guideline.layoutParams = layoutParams
        scrollView.invalidate()
    }
}
