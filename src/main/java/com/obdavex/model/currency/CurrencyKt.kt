/*
 * Null-tolerant type checks on Currency, helpers that replace a stable coin with its fiat
 * currency, and mapping between null and the NULL placeholders.
 */
package com.obdavex.model.currency

fun Currency?.isFlaggedCrypto() = this is Currency.CryptoCurrency && this.hasDestinationTag

fun Currency?.isCryptoCurrency() = this is Currency.CryptoCurrency
fun Currency?.isFiatCurrency() = this is Currency.FiatCurrency

fun Currency?.isStableCoin() = this is Currency.CryptoCurrency && isStableCoin
/**
 * Non-stable currencies come back unchanged; a stable coin without fiatCurrencyOfStableCoin throws
 * IllegalStateException.
 */
fun Currency.normalizeCurrencyIfStableCoin(): Currency {
    return if (isStableCoin())
        (this as? Currency.CryptoCurrency)?.fiatCurrencyOfStableCoin
                ?: throw IllegalStateException("this is not stable coin")
    else
        this
}

fun Currency?.defaultIfNull() = this ?: Currency.NULL

/**
 * Both Currency.NULL and CryptoCurrency.NULL count as empty, so this undoes defaultIfNull.
 */
fun Currency?.nullIfEmpty() =
        if (this == null || this == Currency.NULL || this == Currency.CryptoCurrency.NULL) null else this
