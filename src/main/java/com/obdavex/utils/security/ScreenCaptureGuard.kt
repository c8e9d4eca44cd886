/*
 * Sets FLAG_SECURE on an activity's window while FingerprintSettings.isEnabled() returns true,
 * which blocks screenshots and screen recording. Otherwise it clears the flag.
 */
package com.obdavex.utils.security

import android.app.Activity
import android.view.WindowManager
import com.obdavex.unlock.FingerprintSettings

class ScreenCaptureGuard(private val useCase: FingerprintSettings) : ScreenSecurity {

    override fun applySecureFlag(activity: Activity) {
        if(useCase.isEnabled()){
            // Passing the flag as both value and mask changes only this bit and leaves other
            // window flags alone.
            activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }else {
            // Clearing the flag means a repeated call follows the current setting.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
