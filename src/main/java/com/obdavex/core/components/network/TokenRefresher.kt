/*
 * Serialises token refreshes behind one lock shared by every instance, so concurrent 401 handling
 * in the authenticator and interceptor leads to one refresh at a time. A caller passes the token
 * its failed request used. If the session already holds a different token, that token is returned
 * without a network call. Otherwise AuthUseCase refreshes it through a blocking call.
 */
package com.obdavex.core.components.network

import app.util.getLogTag
import com.obdavex.session.SessionManager
import com.obdavex.model.error.ParsedServiceException
import com.obdavex.model.error.ObdavexException
import com.obdavex.services.auth.AuthUseCase
import com.obdavex.utils.AppLogger
import dagger.Lazy
import io.reactivex.Scheduler
import java.io.IOException
import retrofit2.HttpException

class TokenRefresher(
    private val userSession: SessionManager,
    private val authUseCaseProvider: Lazy<AuthUseCase>,
    private val refreshTokenScheduler: Scheduler
) {

    /**
     * Session token at the last known refresh failure; while the session still holds it every call
     * returns null. It starts null, so a session with no token also yields null.
     */
    private var obsoleteToken: String? = null

    @Throws(IOException::class)
    fun obtainToken(token: String?,
                    deviceId: String? = null,
                    refreshToken: String? = null): String? = synchronized(lock) {
        try {
            fetchRefreshedToken(token, deviceId, refreshToken)
        } catch (ex: Throwable) {
            // Known service and HTTP errors yield null. IOException is rethrown as is; any other
            // throwable is rethrown unchecked.
            when (ex) {
                is ParsedServiceException,
                is ObdavexException,
                is HttpException -> {
                    // Recording the current session token stops further refresh attempts until the
                    // session token changes.
                    obsoleteToken = userSession.token
                    AppLogger.warnWithException(this.getLogTag(), "failed to refresh token", ex)
                    null
                }
                is IOException -> throw ex
                else -> throw ex as? RuntimeException ?: RuntimeException(ex)
            }
        }
    }

    private fun fetchRefreshedToken(token: String?,
                                    deviceId: String?,
                                    refreshToken: String?): String? {
        // The lock is already held by obtainToken; JVM monitors are re-entrant, so this nested
        // block does not block.
        synchronized(lock) {
            try {
                val newToken = userSession.token
                if (newToken == obsoleteToken) {
                    return null
                }

                // Equal tokens mean no refresh has happened since the request was sent: request
                // used A and the session still holds A gives a network refresh, while a session
                // now holding B returns B.
                return if (token == newToken) {
                    authUseCaseProvider.get()
                        .refreshToken(refreshTokenScheduler, deviceId, refreshToken)
                        .blockingGet()
                        .accessToken
                } else {
                    newToken
                }
            } catch (e: RuntimeException) {
                // The blocking call wraps failures; rethrow the original cause when there is one
                throw e.cause ?: e
            }
        }
    }

    companion object {
        /**
         * One lock for the companion, not per instance, so even separate TokenRefresher objects
         * refresh one at a time.
         */
        private val lock = Object()
    }
}
