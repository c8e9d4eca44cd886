/*
 * Implements the support router by delegating all base routing to the wrapped Router and opening
 * support screens through its jumper. Email composing catches any launch failure, logs it and
 * shows an error through the current BaseActivity.
 */
package com.obdavex.presenters.zendeskProxy.router

import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.core.components.navigation.ContactSupportArgs
import com.obdavex.core.components.navigation.SupportChannel
import com.obdavex.core.components.preferences.SessionPreferencesManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.utils.ErrorLogger

class SupportInteractionsRouterImpl(
    private val router: Router,
    private val appPreferences: SessionPreferencesManager
) : Router by router, SupportInteractionsRouter {

    override fun sendEmailToSupport(subject: String) {
        try {
            // The recipient is the support address held in session preferences.
            jumper.toWriteEmail(appPreferences.supportEmail, subject, null).start()
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            // If the current activity is null or not a BaseActivity, the failure is only logged
            // and nothing is shown.
            val baseActivity = activity as? BaseActivity
            baseActivity?.let { activity ->
                activity.handleError(Error(activity.getString(R.string.device_error_email_app_not_installed)))
            }
        }
    }

    override fun openSupportChat() {
        jumper.toContactSupport().start()
    }

    override fun openWebSupport() {
        // Opens the same screen as openSupportChat, but with arguments selecting the WEB channel.
        jumper.toContactSupport().withArgs(ContactSupportArgs(SupportChannel.WEB)).start()
    }
}
