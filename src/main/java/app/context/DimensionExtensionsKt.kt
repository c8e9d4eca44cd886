/*
 * Converts dp and sp values to whole pixels using the display metrics, rounding each result to an
 * integer.
 */
package app.context

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

fun Context.dpToPx(dp: Float): Int {
    return resources.dpToPx(dp)
}

fun Context.spToPx(sp: Float): Int {
    return resources.run {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics).toRoundedPixels()
    }
}

fun Resources.dpToPx(dp: Float): Int {
    return TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
            .toRoundedPixels()
}

private fun Float.toRoundedPixels(): Int {
    // +0.5f is used for rounding
    return (this + 0.5f).toInt()
}
