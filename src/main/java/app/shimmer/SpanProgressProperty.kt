/*
 * Lets an ObjectAnimator read and write a ShimmerLineBackgroundSpan's progress, which
 * drawBackground turns into the gradient offset.
 */
package app.shimmer

import android.util.Property

internal class SpanProgressProperty(type: Class<Float>, name: String)
    : Property<ShimmerLineBackgroundSpan, Float>(type, name) {

    override fun get(span: ShimmerLineBackgroundSpan): Float {
        return span.progress
    }

    override fun set(span: ShimmerLineBackgroundSpan, progress: Float) {
        span.progress = progress
    }
}
