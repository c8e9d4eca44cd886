/*
 * Handles a credential reset link: with a non-empty username and token, it closes the current
 * session, clears the task and opens change-password with those values and any memorable-word
 * letter indices.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.presenters.authRecovery.presenter.reset.PasswordArgs
import javax.inject.Inject

class ResetCredentialsDeeplink @Inject constructor(
    private val router: Router,
    private val userSession: SessionManager
) : BaseDeeplinkHandler() {

    override fun handle(uri: Uri): Boolean {
        if (!uri.hasAction("reset-entrance-credentials")) { return false }
        val username = uri.getQueryParameter("username")
        val token = uri.getQueryParameter("token")
        val memorableWordIndices = uri.getQueryParameter("memorable-word-check")
        if (username.isNullOrEmpty() || token.isNullOrEmpty()) { return false }

        userSession.close()
        router.finishAffinity()
        // Parses dash-separated indices: "1-4-7" gives [1, 4, 7], while in "1-x-7" the x maps to
        // -1 and the whole list falls back to empty, as it also does when the parameter is
        // missing.
        val indexes = memorableWordIndices?.split("-")
                ?.map { it.toIntOrNull() ?: -1 }
                    ?.takeIf { it.none { it == -1 } }
                ?: listOf()
        val args = PasswordArgs(email = username, token = token, memorableWordLetterIndices = indexes)
        router.jumper.toChangePassword().withArgs(args).start()
        return true
    }
}
