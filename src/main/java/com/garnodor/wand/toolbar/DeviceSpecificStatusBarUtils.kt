/*
 * Carries the platform light-status-bar flag over to vendor window flags so status bar icons turn
 * dark on those devices. On the first call on Marshmallow or later, setDarkStatusBarIcons picks a
 * behavior: the reflective MIUI one for Xiaomi on exactly API 23, the reflective Meizu one for
 * Meizu, or else the no-op. That choice is cached in currentBehavior and reused for every later
 * window. Each call reads the decor view's systemUiVisibility, so the light flag must be set
 * before calling.
 */
package com.garnodor.wand.toolbar

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.obdavex.utils.SdkVersion
import obdavex.android.os.isManufacturer
import obdavex.android.os.Manufacturer
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Utility class to handle device specific status bar workarounds for handling dark icons
 *
 * @see View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
 *
 */
object DeviceSpecificStatusBarUtils {

    private interface StatusBarBehavior {
        fun setStatusBarIconDarkMode(window: Window, darkMode: Boolean) {}
    }

    private object NoOpStatusBarBehavior : StatusBarBehavior

    private class MiuiStatusBarBehavior(
            private var darkModeFlag: Int = 0,
            private var setExtraFlagsMethod: Method? = null
    ) : StatusBarBehavior {

        /**
         * Looks up the flag value and the setExtraFlags method once; a reflection failure leaves
         * the method null, so later calls change nothing.
         */
        init {
            try {
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams)
                setExtraFlagsMethod = Window::class.java.getMethod("setExtraFlags", Int::class.java, Int::class.java)
            } catch (ignored: Throwable) { }
        }

        override fun setStatusBarIconDarkMode(window: Window, darkMode: Boolean) {
            try {
                val method = setExtraFlagsMethod
                if (method != null) {
                    // setExtraFlags takes a value and a mask; the mask is always darkModeFlag, so
                    // only that bit is set or cleared.
                    method.invoke(window, if (darkMode) darkModeFlag else 0, darkModeFlag)
                }
            } catch (ignored: Throwable) { }
        }

        companion object MiuiSupportChecker {
            fun isSupported(): Boolean {
                // Only applied on Android Marshmallow (M)
                return isManufacturer(Manufacturer.XIAOMI) && Build.VERSION.SDK_INT == Build.VERSION_CODES.M
            }
        }
    }

    private class MeizuStatusBarBehavior(
            private var darkFlag: Int = 0,
            private var meizuFlagsField: Field? = null
    ) : StatusBarBehavior {

        init {
            try {
                // If the meizuFlags lookup works but the dark flag lookup fails, darkFlag stays 0
                // and the flags are written back unchanged.
                val flagsField = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                flagsField.isAccessible = true
                meizuFlagsField = flagsField
                with(WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")) {
                    isAccessible = true
                    darkFlag = getInt(null)
                }
            } catch (ignored: Throwable) { }
        }

        override fun setStatusBarIconDarkMode(window: Window, darkMode: Boolean) {
            try {
                val lp = window.attributes
                meizuFlagsField?.let { field ->
                    val flags = field.getInt(lp)
                    // With flags 0b0101 and darkFlag 0b0010, dark mode gives 0b0111 and light mode
                    // gives 0b0101; other bits are kept.
                    field.setInt(lp, if (darkMode) flags or darkFlag else flags and darkFlag.inv())
                }
                // Reassigning attributes pushes the modified params to the window.
                window.attributes = lp
            } catch (ignored: Throwable) { }
        }

        companion object MeizuSupportChecker {
            fun isSupported(): Boolean {
                return isManufacturer(Manufacturer.MEIZU)
            }
        }
    }

    private var currentBehavior: StatusBarBehavior?  = null

    fun setDarkStatusBarIcons(window: Window) {
        // Once the no-op behavior is cached, this check fails and later calls do nothing.
        if (currentBehavior != NoOpStatusBarBehavior && SdkVersion.isAtLeastMarshmallow()) {
            if (currentBehavior == null) {
                currentBehavior = when {
                    MiuiStatusBarBehavior.MiuiSupportChecker.isSupported() -> MiuiStatusBarBehavior()
                    MeizuStatusBarBehavior.MeizuSupportChecker.isSupported() -> MeizuStatusBarBehavior()
                    else -> NoOpStatusBarBehavior
                }

            }
            currentBehavior?.setStatusBarIconDarkMode(window, (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }
}
