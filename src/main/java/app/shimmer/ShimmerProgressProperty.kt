/*
 * Lets an ObjectAnimator read and write a ShimmerDrawable's progress, which draw turns into the
 * gradient offset.
 */
package app.shimmer

import android.util.Property

internal class ShimmerProgressProperty(type: Class<Float>, name: String)
    : Property<ShimmerDrawable, Float>(type, name) {

    override fun get(drawable: ShimmerDrawable): Float {
        return drawable.progress
    }

    override fun set(drawable: ShimmerDrawable, progress: Float) {
        drawable.progress = progress
    }
}
