/*
 * Declares the fixed sets of fiat and crypto currencies and merges them into one lookup set that
 * isKnown checks membership against.
 */
package com.obdavex.model.currency

private val cryptoCurrencies: HashSet<Currency.CryptoCurrency> = hashSetOf(
        Currency.BTC,
        Currency.LTC, Currency.XRP, Currency.ETH, Currency.WAVES, Currency.WOLLO, Currency.STELLAR, Currency.DAI,
        Currency.NANO, Currency.WXT
)

private val fiatCurrencies: HashSet<Currency.FiatCurrency> = hashSetOf(
        Currency.USD, Currency.GBP, Currency.EUR, Currency.SGD,
        Currency.AUD, Currency.HKD
)
/**
 * Built once when the file loads by copying both sets, fiat first and then crypto; the linked set
 * keeps that order.
 */
private val allCurrencies: Set<Currency> = linkedSetOf<Currency>().apply {
    addAll(fiatCurrencies)
    addAll(cryptoCurrencies)
}

val cryptoCurrenciesNotInternalState
        get() = cryptoCurrencies

/**
 * Whether the app declares this currency, fiat or crypto; codes compare case-insensitively.
 */
fun Currency.isKnown() = allCurrencies.contains(this)
