/*
 * Context helpers that fetch resources, tint drawables, check permissions and find the hosting
 * Activity. Drawable and ColorStateList lookups turn a null result into a NullPointerException, so
 * callers always get a non-null type. The status bar height relies on dpToPx for its fallback
 * value.
 */
package app.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.ui.compat.obtainThemeColor
import app.ui.tint.setTintCompat

fun Context.getDimens(@DimenRes id: Int) =
        resources.getDimensionPixelSize(id)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable =
        ContextCompat.getDrawable(this, id) ?: throw NullPointerException("Drawable is null")

fun Context.getDrawableWithAttributeTint(@DrawableRes id: Int, @AttrRes attrColorTint: Int): Drawable =
        getDrawableCompat(id).mutate().apply {
            setTintCompat(obtainThemeColor(attrColorTint))
        }

fun Context.getColorStateCompat(@ColorRes id: Int): ColorStateList =
        AppCompatResources.getColorStateList(this, id) ?: throw NullPointerException("ColorStateList is null")

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun Context.isPermissionGranted(permission: String) =
        checkSelfPermissionCompat(permission) == PackageManager.PERMISSION_GRANTED

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getStatusBarHeight(): Int {
    // Used when the platform dimension is missing, in which case getIdentifier returns 0.
    val defaultHeight: Int = dpToPx(25f)
    return resources.getIdentifier("status_bar_height", "dimen", "android").let { resId ->
        if (resId > 0) resources.getDimensionPixelSize(resId) else defaultHeight
    }
}

fun Context.checkSelfPermissionCompat(permission: String) = ContextCompat.checkSelfPermission(this, permission)

/**
 * Gets the activity from the given context. Note that nested context wrappers are a fact of life.
 */
fun getActivity(context: Context?): Activity? {
    var ctx: Context? = context
    // Unwraps layers until an Activity is found or a context that is not a wrapper ends the chain;
    // for example, a themed wrapper around an Activity yields that Activity, while an application
    // context yields null.
    while (ctx is ContextWrapper && ctx !is Activity) {
        ctx = ctx.baseContext
    }
    return if (ctx is Activity) ctx else null
}
