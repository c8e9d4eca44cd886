package com.obdavex.model.currency

/**
 * ISO 4217 codes of the fiat currencies the app knows; Currency.createCurrency treats any code
 * listed here as fiat.
 */
enum class FiatCurrencyCodes(val code: String) {
    RUB("RUB"),
    RUR("RUR"),
    EUR("EUR"),
    USD("USD"),
    GBP("GBP"),
    SGD("SGD"),
    AUD("AUD"),
    HKD("HKD"),
    GEL("GEL"),
    DKK("DKK"),
    RON("RON"),
    UAH("UAH"),
    JPY("JPY"),
    NZD("NZD"),
    CAD("CAD"),
    MXN("MXN"),
    CNY("CNY"),
    HUF("HUF"),
    PLN("PLN"),
    CZK("CZK"),
    CHF("CHF"),
    SEK("SEK")
}
