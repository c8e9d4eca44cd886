package com.obdavex.model.currency

/**
 * A hash set, used only for membership; its iteration order is not defined.
 */
private val cryptoCurrencies: HashSet<Currency.CryptoCurrency> = hashSetOf(
        Currency.BTC.instance,
        Currency.LTC.instance, Currency.XRP.instance, Currency.ETH.instance, Currency.WAVES.instance, Currency.WOLLO.instance, Currency.STELLAR.instance, Currency.DAI.instance,
        Currency.NANO.instance, Currency.WXT.instance
)

private val fiatCurrencies: HashSet<Currency.FiatCurrency> = hashSetOf(
        Currency.USD.instance, Currency.GBP.instance, Currency.EUR.instance, Currency.SGD.instance,
        Currency.AUD.instance, Currency.HKD.instance
)
/**
 * Fiat currencies are added before crypto, and the linked set keeps that order when iterated.
 */
private val allCurrencies: Set<Currency> = linkedSetOf<Currency>().apply {
    addAll(fiatCurrencies)
    addAll(cryptoCurrencies)
}

val cryptoCurrenciesNotInternalState
        get() = cryptoCurrencies
