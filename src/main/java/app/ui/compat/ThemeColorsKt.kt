/*
 * Turns theme attributes into colors, color lists, drawable resource ids and booleans by resolving
 * them on the theme. A single color is read from the resolved TypedValue's data unless the value
 * points at a resource. In that case it comes from the color list that getColorStateListCompat
 * builds.
 */
package app.ui.compat

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

@ColorInt
fun Context.obtainThemeColor(@AttrRes themeAttr: Int): Int =
    theme.obtainThemeColor(this, themeAttr)

fun Context.obtainThemeColors(@AttrRes themeAttr: Int): ColorStateList? =
    theme.obtainThemeColors(this, themeAttr)

@ColorInt
fun Resources.Theme.obtainThemeColor(context: Context, @AttrRes themeAttr: Int): Int {
    val value = TypedValue()
    resolveAttribute(themeAttr, value, true)
    // A positive resourceId marks a color resource or selector, so its default color is used, with
    // MAGENTA when no list can be built.
    return if (value.resourceId > 0) {
        obtainThemeColors(context, themeAttr)?.defaultColor ?: Color.MAGENTA
    } else {
        value.data
    }
}

fun Resources.Theme.obtainThemeColors(context: Context, @AttrRes themeAttr: Int): ColorStateList? {
    val styledAttrs = obtainStyledAttributes(intArrayOf(themeAttr))
    val colors = styledAttrs.getColorStateListCompat(context, 0)
    styledAttrs.recycle()
    return colors
}

@DrawableRes
fun Resources.Theme.obtainThemeDrawableRes(@AttrRes themeAttr: Int): Int {
    val value = TypedValue()
    resolveAttribute(themeAttr, value, true)
    return value.resourceId
}

fun Resources.Theme.obtainThemeBool(@AttrRes themeAttr: Int): Boolean {
    val value = TypedValue()
    resolveAttribute(themeAttr, value, true)
    return value.data != 0
}
