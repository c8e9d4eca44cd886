/*
 * Binds one BaseActivity to the activity-free InAppPush calls and forwards each to the core with
 * the same arguments. The activity may be null; with the default scope 2 the core then logs a
 * warning and drops the message, so a null-context delegate only displays at lower scopes.
 */
package com.obdavex.core.components.inAppPush

import com.obdavex.BaseActivity

class InAppPushDelegate(
        private val context: BaseActivity?,
        private val inAppPushCore: InAppPushCore
) : InAppPush {

    override fun showError(
            message: CharSequence,
            action: MessageAction?,
            activityScope: Int,
            ignoreDuplication: Boolean
    ) {
        // Defaults here come from InAppPush, since callers reach this method through that
        // interface.
        inAppPushCore.showError(context, message, action, activityScope, ignoreDuplication)
    }

    override fun showWarning(
            message: CharSequence,
            action: MessageAction?,
            activityScope: Int,
            ignoreDuplication: Boolean
    ) {
        inAppPushCore.showWarning(context, message, action, activityScope, ignoreDuplication)
    }

    override fun showMessage(
            message: CharSequence,
            action: MessageAction?,
            activityScope: Int,
            ignoreDuplication: Boolean
    ) {
        inAppPushCore.showMessage(context, message, action, activityScope, ignoreDuplication)
    }

    override fun showSuccess(
            message: CharSequence,
            action: MessageAction?,
            activityScope: Int,
            ignoreDuplication: Boolean
    ) {
        inAppPushCore.showSuccess(context, message, action, activityScope, ignoreDuplication)
    }
}
