/*
 * Holds small Activity helpers for window chrome: status bar colour and light-icon flag, screen
 * brightness, keyboard hiding and access to the content view. Every status bar helper returns
 * early below Marshmallow, so on older devices they change nothing and isStatusBarLight reports
 * false. The two setStatusBarLightCompat overloads share the same bit logic; one reads the choice
 * from a theme attribute, the other takes it directly.
 */
package app.activity

import android.annotation.TargetApi
import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.app.ActivityCompat
import app.shimmer.hideKeyboard
import app.ui.compat.obtainThemeBool
import com.obdavex.utils.SdkVersion

/**
 * Returns without any change for a null activity or on levels below Marshmallow.
 */
@TargetApi(21)
fun setStatusBarColor(activity: Activity?, @ColorInt color: Int) {
    if (activity == null) {
        return
    }
    if (!SdkVersion.isAtLeastMarshmallow()) {
        return
    }

    activity.window.statusBarColor = color
}

val Activity.contentView: ViewGroup
    get() = findViewById<View>(android.R.id.content) as ViewGroup

/**
 * Falls back to the content frame itself when it has no children, so a view is returned even
 * before any layout is set.
 */
val Activity.rootView: View
    get() = contentView.let {
        if (it.childCount > 0) it.getChildAt(0) else it
    }

fun Activity.hideKeyboard() {
    currentFocus?.hideKeyboard()
}

fun Activity.isStatusBarLight(): Boolean {
    if (!SdkVersion.isAtLeastMarshmallow()) {
        return false
    }

    // Infix and binds tighter than !=, so the flag is masked before the comparison with zero.
    return window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
}

fun Activity.setUpMaxBrightness() {
    val windowAttrs = window.attributes.apply {
        screenBrightness = 1.0f
    }
    // Changing the attributes object alone does not reach the window; assigning it back applies
    // the full brightness to this window only.
    window.attributes = windowAttrs
}

fun Activity.setStatusBarLightCompat(theme: Resources.Theme) {
    if (!SdkVersion.isAtLeastMarshmallow()) {
        return
    }

    window.decorView.apply {
        systemUiVisibility =
                if (theme.obtainThemeBool(android.R.attr.windowLightStatusBar)) {
                    // Only the light bit is set or cleared, so other visibility flags stay as they
                    // were.
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
    }
}

fun Activity.setStatusBarLightCompat(light: Boolean) {
    if (!SdkVersion.isAtLeastMarshmallow()) {
        return
    }

    window.decorView.apply {
        systemUiVisibility =
                if (light) {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
    }
}

fun Activity.finishAfterTransitionCompat() {
    ActivityCompat.finishAfterTransition(this)
}
