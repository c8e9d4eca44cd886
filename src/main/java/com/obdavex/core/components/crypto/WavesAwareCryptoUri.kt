/*
 * Wraps another CryptoUri and rewrites one style of web send link before parsing, turning it into
 * a bare address followed by the link's other query parameters. Serialization and field lookup go
 * straight to the delegate.
 */
package com.obdavex.core.components.crypto

import android.net.Uri
import com.obdavex.model.accounts.CryptoAddress
import java.util.Locale

/**
 * workaround for wavesplatform weird links
 */
internal class WavesAwareCryptoUri(private val delegate: CryptoUri) : CryptoUri
{
    // A null string skips normalization and still reaches the delegate as null.
    override fun parse(uriString: String?) = uriString?.let(this::normalizeWavesUri)
        .let(delegate::parse)

    override fun toUriString(data: CryptoPaymentData) = delegate.toUriString(data)

    override fun getParams(address: CryptoAddress) = delegate.getParams(address)

    private fun normalizeWavesUri(uri: String): String
    {
        // The match ignores case; links without the marker pass through untouched.
        if (uri.toLowerCase(Locale.ROOT).contains(WAVES_URI_PREFIX).not()) {
            return uri
        }
        var result = uri

        try {
            // Turning the fragment into a path lets Uri read the query. For example, a link ending
            // in "#send/waves?recipient=A&amount=1" yields recipient A.
            val wrappedUri = uri.replace(WAVES_SEND_FRAGMENT, WAVES_SEND_PATH, ignoreCase = true)
                .let(Uri::parse)

            val address = wrappedUri.getQueryParameter(RECIPIENT_KEY)
            // If there is no recipient, or if parsing throws, the original string is returned
            // rather than the rewritten one.
            if (!address.isNullOrEmpty()) {
                result = rebuildUri(wrappedUri, address)
            }
        } catch (ignored: Exception) {
        }

        return result
    }

    private fun rebuildUri(uri: Uri, address: String): String
    {
        val buffer = StringBuilder()
        uri.queryParameterNames.forEach { name ->
            if (name.equals(RECIPIENT_KEY, ignoreCase = true)) {
                return@forEach
            }

            if (buffer.isEmpty()) {
                buffer.append("?")
            } else {
                buffer.append("&")
            }
            buffer.append(Uri.encode(name))
            buffer.append("=")
            buffer.append(Uri.encode(uri.getQueryParameter(name)))
        }

        // For the example above the result is "A?amount=1": names and values are re-encoded and
        // recipient is dropped.
        buffer.insert(0, address)
        return buffer.toString()
    }

    companion object EnvironmentUrls
    {
        private const val WAVES_URI_PREFIX = "client.wavesplatform.com/#send/waves"
        private const val RECIPIENT_KEY = "recipient"
        private const val WAVES_SEND_FRAGMENT = "#send"
        private const val WAVES_SEND_PATH = "send"
    }
}
