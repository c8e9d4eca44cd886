/*
 * Reads a response body as text and passes it to op, but only when the body looks like JSON.
 * Otherwise, or when ResponseBodyReader finds no body, defaultValue is returned. Decoding uses the
 * charset from the body's Content-Type and falls back to UTF-8.
 */
package com.obdavex.core.components.network

import okio.Buffer
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Response

class StringBodyReader(private val okHttpResponseBodyReader: ResponseBodyReader) {

    @Throws(IOException::class)
    fun <R> readString(response: Response, defaultValue: R, op: (String) -> R): R {
        return okHttpResponseBodyReader.readBodyOrDefault(response, defaultValue) { buffer ->
            val body = response.body()
            val contentType = body?.contentType()
            val charset = contentType?.charset(UTF8) ?: UTF8
            if (!hasJsonPrefix(buffer, charset)) {
                return@readBodyOrDefault defaultValue
            }
            // Without gzip, ResponseBodyReader hands over the response's own source buffer, and
            // readString would drain it; reading from a clone leaves the body readable for later
            // consumers. A gzip-decoded buffer is already a separate copy and is read directly.
            val sourceBuffer = body?.source()?.buffer
            val clone = when {
                buffer === sourceBuffer -> buffer.clone()
                else -> buffer
            }
            op(clone.readString(charset))
        }
    }

    /**
     * Returns true if the body is likely to be json: its first 64 bytes, trimmed,
     * start with '{' or '['.
     */
    private fun hasJsonPrefix(buffer: Buffer, charset: Charset): Boolean {

        return try {
            // copyTo copies without consuming, so the bytes remain for op. A body shorter than 64
            // bytes, say 10, is examined in full.
            val byteCount = if (buffer.size() < 64L) buffer.size() else 64L
            val bytes = Buffer().apply {
                buffer.copyTo(this, 0, byteCount)
            }.readString(charset)
            val normalizedString = bytes.trim()
            normalizedString.startsWith("{") || normalizedString.startsWith("[")
        } catch (_: EOFException) {
            false
        }
    }

    companion object {
        private val UTF8 = Charset.forName("UTF-8")!!
    }

}
