/*
 * Links a guideline to a scroll view whose first child must be a ConstraintLayout. The adjustment
 * is posted so that both heights are read on a later UI-thread pass.
 */
package app.ui.scroll

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView

fun Guideline.dependsOnScrollableScreen(scrollView: NestedScrollView) {
    val child = scrollView.getChildAt(0)
    val layout = child as? ConstraintLayout
            ?: throw IllegalStateException("constraint layout should be child of scroll view")
    scrollView.post(GuidelineScrollRunnable(this, scrollView, layout))
}
