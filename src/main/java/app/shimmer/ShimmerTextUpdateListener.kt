package app.shimmer

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.widget.TextView

/**
 * Keeps the shimmer placeholder on [view] until other non-blank text is set, then cancels [animator].
 */
internal class ShimmerTextUpdateListener(
    private val animator: ObjectAnimator,
    private val builder: SpannableStringBuilder,
    private val view: TextView,
    private val text: String,
    private val length: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Any other non-blank text stops the animation. Otherwise the builder is set again each
        // frame to redraw the shimmer.
        if (view.text.toString() != text && !view.text.isNullOrBlank()) {
            animator.cancel()
        } else {
            view.setText(builder)
        }
    }
}
