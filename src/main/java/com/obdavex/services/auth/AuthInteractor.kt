/*
 * Authenticates the user through AuthRepository and keeps the session in SessionManager in step
 * with the results. refreshSession adds a Bearer token to OkHttp requests that ask for one, and
 * toToken reads it back. signIn and refreshToken both pass their Single through handleLoginResult,
 * so the same consumers see every login result. clear only marks the session expired, which makes
 * later token lookups fail.
 */
package com.obdavex.services.auth

import com.obdavex.analytics.tracking.LoginTracker
import com.obdavex.session.SessionManager
import com.obdavex.model.login.LoginResult
import com.obdavex.ping.data.PingRepository
import com.obdavex.utils.nullIfEmpty
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.Request

class AuthInteractor(
        internal val userSession: SessionManager,
        private val authService: AuthRepository,
        internal val pingService: PingRepository,
        internal val tracker: LoginTracker,
        internal val clientId: String,
        internal val clientSecret: String
) : AuthUseCase {

    companion object{

        /**
         * Requests opt in through this header; only the value "true", in any letter case, makes
         * refreshSession attach a token.
         */
        private val HEADER_KEY_AUTHORIZATION_REQUIRED = "XXX-Obdavex-Authorization-Required"
    }



	@Throws(ExpiredSessionException::class)
	override fun refreshSession(request: Request): Request {
		val authorizationRequired = request.header(HEADER_KEY_AUTHORIZATION_REQUIRED)
		if (authorizationRequired != null) {
			if (!"true".equals(authorizationRequired, ignoreCase = true)) {
				return request
			} else {
				var token: String? = null
				// The token is read only when the session has not expired. Otherwise it stays
				// null and the request ends in ExpiredSessionException.
				if (!userSession.isExpired) {
					token = userSession.token
				}
				// An active session with no usable token is marked expired through clear() before
				// throwing, so later calls skip the token read as well.
				if (userSession.isSessionActive && (token == null || token!!.isEmpty())) {
					clear()
					throw ExpiredSessionException()
				}
				if (token != null && !token!!.isEmpty()) {
					return request.newBuilder()
							.header("Authorization", "Bearer $token")
							.build()
				} else {
					// Reached only when the session is not active and no token was found.
					throw ExpiredSessionException()
				}
			}
		} else {
			return request
		}
	}

	override fun signIn(email: String, password: String,
						twoFactorAuthTimeCode: String?): Single<LoginResult> {
		// On failure, LoginErrorHandler runs first and then the consumer added in
		// handleLoginResult; WhoAmIFunction runs only after a successful result.
		return handleLoginResult(email, authService.signIn(email, password, twoFactorAuthTimeCode)
				.doOnError(LoginErrorHandler(this)))
				.flatMap(WhoAmIFunction(this))
	}

	override fun signOut(): Completable {
		val token = userSession.token
		return if (token == null || token.isEmpty()) {
			// With no stored token, no server call is made; server errors are turned into
			// completion, so sign-out still completes.
			Completable.complete()
		} else authService.signOut(token).onErrorComplete()
	}

	private fun handleLoginResult(email: String?, signInResponseObservable: Single<LoginResult>): Single<LoginResult> {
		return signInResponseObservable
				.doOnError(LoginErrorConsumer(this, email))
				.doOnSuccess(LoginResultConsumer(this, email))
	}

	override fun refreshToken(scheduler: Scheduler?, optClientId: String?,
							  optClientSecret: String?): Single<LoginResult> {

		if (!userSession.isSessionActive) {
			return Single.error(RefreshTokenIllegalStateException())
		}

		val optRefreshToken = userSession.storedSessionKey

        return if (optRefreshToken == null || optRefreshToken.isEmpty()) {
            Single.error(RefreshTokenIllegalStateException())
        } else optRefreshToken.let {
            val clientIdToApply = optClientId.nullIfEmpty() ?: clientId
            val clientSecretToApply = optClientSecret.nullIfEmpty() ?: clientSecret
            // For example, override "abc" over default "main" sends "abc" plus zipClientId "main",
            // while no override sends "main" plus null.
            val zipClientId = if (clientIdToApply == clientId) null else clientId
            handleLoginResult(null, authService.refreshToken(it, scheduler, clientIdToApply, clientSecretToApply, zipClientId))
        }

    }

	override fun toToken(request: Request): String? {
		val authHeader = request.header("Authorization")
		return if (authHeader != null && authHeader.startsWith("Bearer ")) {
			// Drops the 7-character "Bearer " prefix, so "Bearer abc" gives "abc"; any other
			// value, or null, is returned unchanged.
			authHeader.substring(7)
		} else authHeader
	}

	override fun clear() {
		userSession.isExpired = true
	}
}
