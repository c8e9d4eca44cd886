/*
 * Post-processes API responses while a session is active by reading the body for a service error
 * whose first entry is a ForceUpdateException. With no such error, the response passes through. If
 * the update is not required for this client id, a 401 becomes 503. If it is required, the token
 * is refreshed through the shared TokenRefresher, using the session's device id and refresh token.
 * The request is then rebuilt by AuthUseCase and sent again. Responses from other hosts or with no
 * active session are returned untouched.
 */
package com.obdavex.core.components.network

import com.fasterxml.jackson.core.JsonProcessingException
import com.obdavex.session.SessionManager
import com.obdavex.error.mapping.ErrorResponseMapper
import com.obdavex.model.error.serviceState.ForceUpdateException
import com.obdavex.services.auth.AuthUseCase
import com.obdavex.utils.AppLogger
import com.obdavex.utils.ErrorLogger
import app.util.getLogTag
import dagger.Lazy
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenRefreshInterceptor(
    private val baseUrl: String,
    private val userSession: SessionManager,
    private val authUseCaseProvider: Lazy<AuthUseCase>,
    private val refresher: TokenRefresher,
    private val okHttpResponseJsonReader: StringBodyReader,
    private val jsonConverter: JsonConverter,
    private val errorType: ErrorResponseMapper,
    private val clientId: String
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Requests to hosts other than the API are disregarded.
        if (!response.request().url().toString().startsWith(baseUrl)) {
            return response
        }
        if (!userSession.isSessionActive) {
            return response
        }
        val exception = parseForceUpdate(response)

        // Only a ForceUpdateException required for this client id continues to the refresh below;
        // no parsed error, or one not required, ends here.
        if (!requiresUpdate(exception)) {
            return replaceWithServiceUnavailable(exception, response)
        }
        // Device id and refresh token are forwarded to AuthUseCase.refreshToken only when the
        // request's token still equals the session token.
        val refreshedToken = refresher.obtainToken(toToken(response.request()), userSession.deviceId, userSession.refreshToken)
        return if (refreshedToken.isNullOrEmpty()) {
            response
        } else {
            // The first response is closed before the replay so its resources are released; if
            // rebuilding gives null the original response is returned instead.
            attachToken(response.request())?.let { response.close(); chain.proceed(it) } ?: response
        }
    }

    private fun replaceWithServiceUnavailable(exception: ForceUpdateException?, response: Response): Response {
        // For example, 401 with an exception becomes 503, 401 without one stays 401, and 200 with
        // one stays 200; only the status code is changed on the builder.
        val isTokenExpired = response.code() == 401
        return if (exception != null && isTokenExpired) {
            response.newBuilder().code(503).build()
        } else {
            response
        }
    }

    /**
     * Errors rebuilding the request are logged and give null, so the caller keeps the original
     * response.
     */
    private fun attachToken(request: Request) = try {
        authUseCaseProvider.get().refreshSession(request)
    } catch (e: Exception) {
        AppLogger.warnWithException(this.getLogTag(), "failed to set token", e)
        null
    }

    private fun requiresUpdate(exception: ForceUpdateException?): Boolean {
        return exception != null && exception.isRequiredFor(clientId)
    }

    /**
     * The body text goes to the lambda; text not in the error shape throws JsonProcessingException
     * and is treated as no error.
     */
    @Throws(IOException::class)
    private fun parseForceUpdate(response: Response): ForceUpdateException? = okHttpResponseJsonReader.readString(response, null) {
        try {
            val errorResponse = jsonConverter.readValue(it, errorType.getErrorClass())
            // Only service errors are converted, and only the first parsed error is checked, so a
            // ForceUpdateException later in the list is not found.
            if (errorResponse.isServiceError) {
                (errorType.toParsedException(errorResponse).errors.firstOrNull() as? ForceUpdateException)
            } else {
                null
            }
        } catch (ignored: JsonProcessingException) {
             //not error-response
             null
        } catch (e: Exception) {
            // Other failures are reported but still yield null, so the response is handled as if
            // it carried no error.
            ErrorLogger.reportException(e)
            null
        }
    }

    private fun toToken(request: Request) = authUseCaseProvider.get().toToken(request)
}
