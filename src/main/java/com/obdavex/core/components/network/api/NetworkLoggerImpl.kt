/*
 * Turns one finished request into an analytics record and sends it to PerformanceTracker. A
 * request with an X-Reference header is recorded at most once per reference. Response fields are
 * added only when a response exists. The body is parsed for backend error codes, and those codes
 * together with any IOException decide the exception-handler category. Absent values are written
 * as the string "null".
 */
package com.obdavex.core.components.network.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.obdavex.analytics.AnalyticsObject
import com.obdavex.analytics.UserDataMapper
import com.obdavex.analytics.tracking.PerformanceTracker
import com.obdavex.countdown.ActionScheduler
import com.obdavex.session.SessionManager
import com.obdavex.error.mapping.ErrorResponseMapper
import com.obdavex.core.components.network.JsonConverter
import com.obdavex.core.components.network.StringBodyReader
import com.obdavex.model.error.ObdavexCompositeException
import com.obdavex.utils.ErrorLogger
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class NetworkLoggerImpl(
    private val requestLogger: UrlNormalizer,
    private val performanceTracker: PerformanceTracker,
    private val userSession: SessionManager,
    private val analyticsModelHelper: UserDataMapper,
    private val okHttpResponseJsonReader: StringBodyReader,
    private val jsonConverter: JsonConverter,
    private val errorType: ErrorResponseMapper,
    private val uiHandler: ActionScheduler
) : NetworkLogger {

    /**
     * Concurrent set of X-Reference values already recorded, which backs the once-per-reference
     * check in log.
     */
    private val requestReferences = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    @Throws(IOException::class)
    override fun log(request: Request, response: Response?, ioException: Exception?, duration: Long) {
        val reference = request.header("X-Reference")

        // add returns false for a reference already in the set, so a repeat is dropped; requests
        // without the header are always recorded.
        if (reference != null && !requestReferences.add(reference)) {
            return
        }

        AnalyticsObject<Any>().apply {
            // Recorded as the HTTP method, a space, then the URL produced by UrlNormalizer.
            putUrl(request.method() + " " + requestLogger.normalizeRequestUrl(request, true))
            putXReference(reference ?: "null")
            response?.run {
                putStatusCode(code())
                putHttpMessage(message() ?: "null")
                // Falls back to -1 when the response has no body.
                putContentLength(body()?.contentLength() ?: -1)
                putContentType(body()?.contentType()?.toString() ?: "null")
            }
            // The UID is the id that UserDataMapper derives from the session id, or "null" when no
            // session id is set.
            val fromText = userSession.sessionId?.let { analyticsModelHelper.fromText(it).id } ?: "null"
            putUID(fromText)
            putDuration(duration)
            putIOException(ioException?.toString() ?: "null")
            val beErrorCodes = extractBeErrorCodes(response)
            putBeErrorCodes(beErrorCodes, "null")
            val exceptionHandler = resolveExceptionHandler(ioException, beErrorCodes)
            putExceptionHandler(exceptionHandler)
            performanceTracker.trackNetworkActivity(this)
        }
    }

    /**
     * Order decides the category: codes ["0000","E1"] give UNHANDLED_BE, codes ["E1"] give
     * HANDLED_BE, no codes with an IOException also give HANDLED_BE, and nothing gives NONE.
     */
    private fun resolveExceptionHandler(ioException: Exception?, beErrorCodes: List<String>) =
        when {
            beErrorCodes.contains("0000") -> ExceptionHandlerType.UNHANDLED_BE
            beErrorCodes.isNotEmpty() -> ExceptionHandlerType.HANDLED_BE
            ioException != null -> ExceptionHandlerType.HANDLED_BE
            else -> ExceptionHandlerType.NONE
        }

    @Throws(IOException::class)
    private fun extractBeErrorCodes(response: Response?) = if (response != null) {
        okHttpResponseJsonReader.readString(response, emptyList<String>()) { jsonText ->
            try {
                val parsedValue = jsonConverter.readValue(jsonText, errorType.getErrorClass())
                if (parsedValue.hasErrors()) {
                    val mappedException = errorType.toParsedException(parsedValue)
                    (mappedException as? ObdavexCompositeException)?.errors?.map { it.errorCode }
                        ?: emptyList()
                } else {
                    emptyList()
                }
            } catch (e: JsonProcessingException) {
                emptyList()
            } catch (e: Exception) {
                ErrorLogger.logException(e)
                emptyList()
            }
        }
    } else {
        emptyList()
    }

    companion object

}
