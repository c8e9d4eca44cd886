/*
 * Reads the whole body as text and checks it against the factory's service error types. It may
 * validate the mapping, then parses with the factory's JSON converter.
 */
package com.obdavex.core.components.network.providers

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

internal class ResponseBodyConverter internal constructor(
        private val factory: ErrorConverterFactory, private val responseType: Type?) : Converter<ResponseBody, Any?> {

    @Throws(IOException::class)
    override fun convert(responseBody: ResponseBody): Any? {
        val body = responseBody.string() ?: throw IllegalStateException("response body is null")
        // Runs outside the try, so a ParsedServiceException escapes without being wrapped in an
        // IOException.
        factory.checkServiceErrors(body)
        try {
            if (responseType != null) {
                if (factory.validateMappings) {
                    factory.validator.validate(body, responseType)
                }
                return factory.jsonConverter.readValue(body, responseType)
            }
        } catch (e: Exception) {
            throw IOException("failed to parse body, html body: ${body.contains("<html>")}", e)
        }
        // With no response type, the body is consumed and null is returned.
        return null
    }
}
