package com.obdavex.core.components.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import com.mobile.core.common.ActivityStarter
import com.mobile.core.common.BaseArgs
import com.mobile.core.common.ClassIntentBuilder

/**
 * Opens an activity of this app; a result comes back to the host (the Activity or Fragment the
 * jumper was built for).
 */
class HostedClassJump<T : BaseArgs>(
    starter: ActivityStarter,
    activityClass: Class<*>,
    private val host: Any
) : ClassIntentBuilder<T>(starter, activityClass) {

    @Suppress("DEPRECATION")
    override fun startForResult(requestCode: Int) {
        when {
            requestCode < 0 -> super.startForResult(requestCode)
            host is Fragment -> host.startActivityForResult(intent, requestCode)
            host is Activity -> host.startActivityForResult(intent, requestCode)
            else -> super.startForResult(requestCode)
        }
    }
}
