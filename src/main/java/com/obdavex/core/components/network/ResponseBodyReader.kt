/*
 * Buffers a whole OkHttp response body in memory, undoes gzip content encoding when the header
 * says so, and hands the bytes to a caller-supplied op. Responses without a body, or with an empty
 * one, yield defaultValue instead.
 */
package com.obdavex.core.components.network

import okio.Buffer
import okio.GzipSource
import java.io.IOException
import okhttp3.Response
import okhttp3.internal.http.HttpHeaders

class ResponseBodyReader {

    @Throws(IOException::class)
    fun <R> readBodyOrDefault(response: Response, defaultValue: R, op: (Buffer) -> R): R {
        if (!HttpHeaders.hasBody(response)) return defaultValue
        val responseBody = response.body() ?: return defaultValue

        val headers = response.headers()
        val source = responseBody.source()
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        var buffer = source.buffer

        if (buffer.size() <= 0L) return defaultValue

        if ("gzip".equals(headers["Content-Encoding"], ignoreCase = true)) {
            // The compressed bytes are read from a clone, so the response's own buffer stays
            // intact. op then gets a fresh buffer of decoded bytes, whereas uncompressed bodies
            // reach op as the response's own buffer.
            GzipSource(buffer.clone()).use { gzippedResponseBody ->
                buffer = Buffer()
                buffer.writeAll(gzippedResponseBody)
            }
        }

        return op(buffer)
    }
}
