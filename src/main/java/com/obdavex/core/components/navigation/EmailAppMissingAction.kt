/*
 * A no-argument callback with the same type as MailtoJumper's activityNotFoundCallback. When
 * invoked, it shows the device error text for a missing email app through the AppJumper's
 * InAppPushCore, over the starter's context.
 */
package com.obdavex.core.components.navigation

import android.app.Activity
import com.mobile.core.common.ActivityStarter
import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPushCore

internal class EmailAppMissingAction(
    private val starter: ActivityStarter,
    private val appJumper: AppJumper,
    private val to: String,
    private val subject: CharSequence?,
    private val text: CharSequence?
) : () -> Unit {

    override fun invoke() {
        val inAppPushCore: InAppPushCore = appJumper.inAppPushCore
        val context = starter.context
        // as? gives null when the starter's context is not an Activity, and showError is then
        // called with that null.
        val activity = context as? Activity
        val message = starter.context.getText(R.string.device_error_email_app_not_installed)
        inAppPushCore.showError(activity, message)
    }
}
