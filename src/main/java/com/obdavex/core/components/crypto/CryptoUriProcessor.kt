/*
 * Builds and parses payment URIs for one crypto currency. Building puts the address in the
 * authority and lets paramsParser add the query. Parsing is a Single chain: ParseUriCallable
 * splits the string, ParsedUriResolver checks the address half through resolveAddress, and
 * ParsedUriMapper turns the query half into payment data. The helper classes read this processor's
 * currency and paramsParser.
 */
package com.obdavex.core.components.crypto

import android.net.Uri
import app.net.uri.toOpaqueString
import app.util.getLogTag
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.accounts.isAddressEmpty
import com.obdavex.model.currency.Currency
import com.obdavex.utils.AppLogger
import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.nullIfEmpty
import io.reactivex.Single

internal class CryptoUriProcessor(private val addressValidator: CryptoPaymentView,
                                  internal val currency: Currency.CryptoCurrency,
                                  private val cryptoUriConfig: CryptoUriConfig,
                                  internal val paramsParser: CryptoUriParamsParser) : CryptoUri {

    /**
     * Runs the config's fields on data holding only this currency and the address, and keeps just
     * the field names.
     */
    public override fun getParams(address: CryptoAddress): List<CryptoUriField> {
        return cryptoUriConfig.fields(address.toData()).map { it.first }
    }

    private fun CryptoAddress.toData(): CryptoPaymentData {
        return CryptoPaymentData(currency, this)
    }

    public override fun toUriString(data: CryptoPaymentData): String? {
        return try {
            val type = buildUri(data)
            type?.toOpaqueString()
                .also { AppLogger.debug(getLogTag(), "$currency address built = $it") }
        } catch (ex: Throwable) {
            ErrorLogger.reportException(ex)
            null
        }
    }

    private fun buildUri(data: CryptoPaymentData): Uri.Builder? {
        if (!cryptoUriConfig.supported || isAddressEmpty(data.address)) {
            return null
        }
        return Uri.Builder()
            .scheme(null.nullIfEmpty())
            .authority(data.address.address)
            .also { paramsParser.appendParams(it, data) }
    }

    public override fun parse(s: String?): Single<CryptoPaymentData> =
        Single.fromCallable(ParseUriCallable(this, s))
            .flatMap(ParsedUriResolver(this, s))

    /**
     * Zips two address checks into AddressResolver. If the currency has no federation address, the
     * first flag is false, so the value is accepted only when validateMessage emits true.
     */
    internal fun resolveAddress(value: String, uri: String): Single<CryptoAddress> =
        Single.zip(
            if (currency.hasFederationAddress)
                addressValidator.validateDestinationTag(value)
            else Single.just(false),
            addressValidator.validateMessage(value),
            AddressResolver(value, uri))

    /**
     * Throws for null or empty input. Otherwise it strips spaces, drops everything up to the first
     * "://" (or ":" if that is absent), and splits once at '?'. Example: "coin:abc?amount=1" gives
     * ("abc", "amount=1"), and "abc" gives ("abc", "").
     */
    internal fun splitAddressAndParams(uri: String?): Pair<String, String> {
        if (uri.isNullOrEmpty()) {
            throw InvalidCryptoUriException(uri)
        }
        var processedUri = uri!!.replace(" ", "")
        for (delimiter in delimiters) {
            val currentIndex = processedUri.indexOf(delimiter)
            if (currentIndex >= 0) {
                processedUri = processedUri.substring(currentIndex + delimiter.length)
                break
            }
        }
        val parts = processedUri.split("\\?".toRegex(), limit = 2)
        return Pair(parts.getOrElse(0) { "" }, parts.getOrElse(1) { "" })
    }

    companion object {

        /**
         * "://" is tried before ":", so a scheme written with slashes is removed whole.
         */
        private val delimiters = arrayOf("://", ":")
    }
}
