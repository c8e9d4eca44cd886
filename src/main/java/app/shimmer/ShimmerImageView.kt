package app.shimmer

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Shows [drawable], or a shimmer placeholder that fades in when there is none.
 */
internal fun ImageView.setDrawableOrShimmer(drawable: Drawable?) {
    if (drawable != null) {
        setImageDrawable(drawable)
    } else {
        val shimmerDrawable = ShimmerDrawable.create()
        setImageDrawable(shimmerDrawable)

        // Only the shimmer path starts transparent and fades in over 400 ms. A real drawable keeps
        // the current alpha.
        alpha = 0f
        animate()
            .setDuration(400)
            .alpha(1f)
            .start()
    }
}
