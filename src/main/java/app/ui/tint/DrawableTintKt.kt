package app.ui.tint

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Extension method is compatible with old OS version because of using [DrawableCompat] instead of [Drawable.setTint]
 */
fun Drawable.setTintCompat(@ColorInt tintColor: Int) {
    DrawableCompat.setTint(this, tintColor)
}

/**
 * The whole state list is applied, so the tint follows the drawable's state changes.
 */
fun Drawable.setTintListCompat(tint: ColorStateList) {
    DrawableCompat.setTintList(this, tint)
}
