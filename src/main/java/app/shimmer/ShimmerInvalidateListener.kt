/*
 * Redraws the shimmer drawable on every animator frame so the new progress shows.
 */
package app.shimmer

import android.animation.ValueAnimator

internal class ShimmerInvalidateListener(private val drawable: ShimmerDrawable)
    : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        drawable.invalidateSelf()
    }
}
