/*
 * Extension helpers that write network-call fields under fixed keys into an AnalyticsObject, as
 * NetworkLoggerImpl does for each recorded call.
 */
package com.obdavex.core.components.network.api

import com.obdavex.analytics.AnalyticsObject

fun AnalyticsObject<Any>.putStatusCode(statusCode: Int) {
    put("statusCode", statusCode)
}

fun AnalyticsObject<Any>.putDuration(duration: Long) {
    put("duration", duration)
}

fun AnalyticsObject<Any>.putIOException(value: String) {
    put("ioException", value)
}

fun AnalyticsObject<Any>.putUID(value: String) {
    put("uid", value)
}

fun AnalyticsObject<Any>.putUrl(value: String) {
    put("url", value)
}

fun AnalyticsObject<Any>.putXReference(value: String) {
    put("xReference", value)
}

fun AnalyticsObject<Any>.putContentLength(contentLength: Long) {
    put("contentLength", contentLength)
}

fun AnalyticsObject<Any>.putHttpMessage(value: String) {
    put("httpMessage", value)
}

fun AnalyticsObject<Any>.putContentType(value: String) {
    put("contentType", value)
}

/**
 * Joins codes with commas, so ["A","B"] gives "A,B"; an empty list, or one whose join is empty
 * such as [""], stores emptyValue instead.
 */
fun AnalyticsObject<Any>.putBeErrorCodes(errors: List<String>, emptyValue: String) {
    val joined = errors.joinToString(",")
    if (joined.length > 0) {
        put("beErrorCodes", joined)
    } else {
        put("beErrorCodes", emptyValue)
    }
}

/**
 * Stores the enum's analyticsName rather than its name, so the recorded value follows that field.
 */
fun AnalyticsObject<Any>.putExceptionHandler(value: ExceptionHandlerType) {
    put("exceptionHandler", value.analyticsName)
}
