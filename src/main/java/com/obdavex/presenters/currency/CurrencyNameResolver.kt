/*
 * Turns a possibly null currency into display text by matching its code against known crypto and
 * fiat currencies and loading the matching string resource. Codes that match no branch fall back
 * to the raw code, and a null currency gives an empty string.
 */
package com.obdavex.presenters.currency

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.model.currency.Currency

fun getCurrencyName(currency: Currency?, resources: Resources): String {
    // Matching is done on the code rather than on object identity, so any Currency with the same
    // code as a listed constant resolves the same way; branches are checked from top to bottom and
    // the first match wins.
    val nameResId: Int? = when (currency?.code) {
        Currency.BTC.code -> R.string.currency_name_bitcoin
        Currency.LTC.code -> R.string.currency_name_litecoin
        Currency.XRP.code -> R.string.currency_name_ripple
        Currency.ETH.code -> R.string.currency_name_ethereum
        Currency.WAVES.code -> R.string.currency_name_waves
        Currency.WOLLO.code -> R.string.currency_name_wollo
        Currency.DAI.code -> R.string.currency_name_dai
        Currency.NANO.code -> R.string.currency_name_nano
        Currency.STELLAR.code -> R.string.currency_name_stellar
        Currency.WXT.code -> R.string.currency_name_obdavex_token

        // RUB and RUR both map to the same string resource, so either code shows the same name.
        Currency.RUB.code -> R.string.currency_name_rub
        Currency.RUR.code -> R.string.currency_name_rub
        Currency.EUR.code -> R.string.currency_name_euro
        Currency.USD.code -> R.string.currency_name_usd
        Currency.GBP.code -> R.string.currency_name_gbp
        Currency.SGD.code -> R.string.currency_name_sgd
        Currency.AUD.code -> R.string.currency_name_aud
        Currency.HKD.code -> R.string.currency_name_hkd
        Currency.GEL.code -> R.string.currency_name_gel
        Currency.UAH.code -> R.string.currency_name_uah
        Currency.RON.code -> R.string.currency_name_ron
        Currency.DKK.code -> R.string.currency_name_dkk
        Currency.CHF.code -> R.string.currency_name_chf
        Currency.MXN.code -> R.string.currency_name_mxn
        Currency.CAD.code -> R.string.currency_name_cad
        Currency.JPY.code -> R.string.currency_name_jpy
        Currency.PLN.code -> R.string.currency_name_pln
        Currency.CZK.code -> R.string.currency_name_czk
        Currency.HUF.code -> R.string.currency_name_huf
        Currency.SEK.code -> R.string.currency_name_sek
        Currency.NZD.code -> R.string.currency_name_nzd

        else -> null
    }

    // The else branch parses as currency?.code ?: "", so a currency with an unlisted code returns
    // that code unchanged, and a null currency returns "".
    return if (nameResId != null) resources.getString(nameResId) else currency?.code ?: ""
}
