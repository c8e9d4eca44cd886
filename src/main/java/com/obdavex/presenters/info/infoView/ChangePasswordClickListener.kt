/*
 * Serializable click listener that, for a view inside a BaseActivity with an active session,
 * finishes the task's affinity activities and opens change-password with the current session id
 * and token.
 */
package com.obdavex.presenters.info.infoView

import android.view.View
import app.context.getActivity
import com.obdavex.App
import com.obdavex.BaseActivity
import com.obdavex.presenters.authRecovery.presenter.reset.PasswordArgs
import com.obdavex.presenters.authRecovery.state.AuthRecoveryMode

class ChangePasswordClickListener: SerializableClickListener {

    override fun onClick(view: View?) {
        val activity = getActivity(view?.context)

        // Does nothing when the view's activity isn't a BaseActivity or no session is active.
        if (activity is BaseActivity) {
            val sessionManager = App.getInstance2().component.accountSettings()

            if (sessionManager.isSessionActive()) {
                activity.finishAffinity()
                val passwordJumper = activity.jumper.toChangePassword()
                // requireNotNull throws IllegalArgumentException if the session is active but the
                // id or token is missing.
                val sessionId = requireNotNull(sessionManager.getSessionId())
                val token = requireNotNull(sessionManager.getToken())
                val passwordArgs = PasswordArgs(sessionId, token, AuthRecoveryMode.CHANGE_PASSWORD, emptyList())
                passwordJumper.withArgs(passwordArgs).start()
            }
        }
    }
}
