/*
 * Recomputes side padding on every global layout of the parent, and unregisters itself once the
 * view is no longer a direct child.
 */
package app.shimmer

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Pads a match-parent view so that its content is horizontally centered within the parent.
 */
class CenterInParentListener(private val centeredView: View, private val parentGroup: ViewGroup) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (centeredView.parent !== parentGroup) {
            parentGroup.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }

        // Waits until the view is match-parent and both views have a nonzero width.
        if (centeredView.layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT
            || parentGroup.width == 0
            || centeredView.width == 0
        ) {
            return
        }

        // Both sides are padded up to the larger outer gap. For example, with left 10 and right
        // gap 30, the paddings are 20 and 0, giving 30 on each side.
        val rightSpace = parentGroup.width - centeredView.right
        val maxSpace = Math.max(centeredView.left, rightSpace)
        val leftPadding = maxSpace - centeredView.left
        val rightPadding = maxSpace - rightSpace

        // setPadding requests another layout, which fires this listener again, so padding is set
        // only when it changes.
        if (centeredView.paddingLeft != leftPadding || centeredView.paddingRight != rightPadding) {
            centeredView.setPadding(
                leftPadding,
                centeredView.paddingTop,
                rightPadding,
                centeredView.paddingBottom
            )
        }
    }
}
