/*
 * Answers OkHttp 401 challenges for API requests by refreshing the token through the shared
 * TokenRefresher and rebuilding the request via AuthUseCase. It returns null, so OkHttp hands back
 * the 401, in several cases. These are other hosts, an inactive session, a request whose earlier
 * responses already include a 401, and when no token is obtained or the rebuild fails.
 */
package com.obdavex.core.components.network

import app.util.getLogTag
import com.obdavex.session.SessionManager
import com.obdavex.services.auth.AuthUseCase
import com.obdavex.utils.AppLogger
import dagger.Lazy
import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val baseUrl: String,
    private val userSession: SessionManager,
    private val authUseCaseProvider: Lazy<AuthUseCase>,
    private val refresher: TokenRefresher
) : Authenticator {

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // Requests to hosts other than the API are disregarded.
        if (!response.request().url().toString().startsWith(baseUrl)) {
            return null
        }
        if (!userSession.isSessionActive) {
            return null
        }

        // Allows one refresh per original request: the first challenge counts 0 earlier 401s and
        // refreshes, while a failing retry counts 1 and stops.
        if (countUnauthorizedResponses(response) >= 1) {
            return null
        }

        // The returned token only decides whether to retry; the new request comes from
        // refreshSession applied to the original request.
        val refreshedToken = refresher.obtainToken(toToken(response.request()))
        return if (refreshedToken.isNullOrEmpty()) {
            null
        } else {
            attachToken(response.request())
        }
    }

    /**
     * Walks earlier responses starting from the one before this response, so the current 401 is
     * not counted.
     */
    private fun countUnauthorizedResponses(response: Response) = generateSequence(response.priorResponse()) {
        prior -> prior.priorResponse()
        }.filter { r -> r.code() == 401 }
        .count()

    /**
     * Any failure rebuilding the request is logged and yields null, which cancels the retry.
     */
    private fun attachToken(request: Request) = try {
        authUseCaseProvider.get().refreshSession(request)
    } catch (e: Exception) {
        AppLogger.warnWithException(this.getLogTag(), "failed to set token", e)
        null
    }

    private fun toToken(request: Request) = authUseCaseProvider.get().toToken(request)
}
