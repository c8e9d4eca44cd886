/*
 * Stores the tokens from a successful login on the presenter's user session and chooses how by the
 * session's expired state and by whether an email was supplied.
 */
package com.obdavex.services.auth

import com.obdavex.model.login.LoginResult
import io.reactivex.functions.Consumer

internal class LoginResultConsumer(private val presenter: AuthInteractor, private val email: String?) : Consumer<LoginResult> {

    override fun accept(result: LoginResult) {
        // An expired session is renewed in place: the email is saved if present, then the tokens
        // are replaced along with the presenter's client id and secret.
        if (presenter.userSession.isExpired()) {
            if (!email.isNullOrEmpty()) {
                presenter.userSession.saveEmail(email)
            }
            presenter.userSession.updateTokens(
                result.accessToken,
                result.refreshToken,
                presenter.clientId,
                presenter.clientSecret
            )
            // The flag is cleared only after updateTokens returns, so if storing the tokens
            // throws, the session stays marked expired.
            presenter.userSession.setExpired(false)
        } else {
            // Without an email this is a token refresh: the active session keeps the new tokens.
            if (!email.isNullOrEmpty()) {
                presenter.userSession.createSession(
                    email,
                    result.accessToken,
                    result.refreshToken,
                    presenter.clientId,
                    presenter.clientSecret
                )
            } else {
                presenter.userSession.updateTokens(
                    result.accessToken,
                    result.refreshToken,
                    presenter.clientId,
                    presenter.clientSecret
                )
            }
        }
    }
}
