/*
 * Default query handling for payment URIs. appendParams writes each non-empty field from the
 * config as a query parameter. parseParams splits the query on '&' and each part at its first '=',
 * then decodes the key and value. It passes every pair through every config handler, carrying the
 * payment data from one to the next.
 */
package com.obdavex.core.components.crypto

import android.net.Uri
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.currency.Currency
import java.util.Locale

internal class DefaultCryptoUriParamsParser(private val config: CryptoUriConfig,
                                            private val decodeFunc: (String) -> String = UriParamDecoder)
    : CryptoUriParamsParser {

    public override fun appendParams(uriBuilder: Uri.Builder, data: CryptoPaymentData) {
        config.fields(data)
            .filter { !it.second.isEmpty() }
            .forEach { uriBuilder.appendQueryParameter(it.first.fieldName, it.second) }
    }

    public override fun parseParams(address: CryptoAddress,
                                    currency: Currency,
                                    params: String): CryptoPaymentData {
        // trailing empty parts are dropped, as with Java's String.split
        val paramsArray: Array<String> = if (params.isEmpty()) {
            emptyArray()
        } else {
            params.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        }
        return applyParams(CryptoPaymentData(currency, address), splitParams(paramsArray))
    }

    /**
     * Decoding happens after splitting, so an encoded '&' or '=' inside a value does not split it.
     * Later pairs and later handlers see the data that earlier ones produced.
     */
    private fun applyParams(data: CryptoPaymentData, params: List<Pair<String, String>>): CryptoPaymentData {
        var resultData: CryptoPaymentData = data
        params.forEach { pair ->
            val key = decodeFunc(pair.first)
            val value = decodeFunc(pair.second)
            config.fieldParsers.forEach {
                resultData = it.applyParam(key, value, resultData)
            }
        }
        return resultData
    }

    /**
     * A part with no '=' or starting with '=' becomes an empty pair and is filtered out. For
     * example, "Label=Hi" gives ("label", "Hi"), and "a=" is kept as ("a", "").
     */
    private fun splitParams(params: Array<String>): List<Pair<String, String>> {
        return params.map {
            val currentIndex = it.indexOf('=')
            when {
                currentIndex == -1 || currentIndex == 0 -> Pair("", "")
                else -> Pair(
                    it.substring(0, currentIndex).toLowerCase(Locale.ENGLISH),
                    it.substring(currentIndex + 1))
            }
        }.filter { it.first.isNotEmpty() || it.second.isNotEmpty() }
    }

}
