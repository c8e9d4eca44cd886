package com.obdavex.presenters.currency

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.model.currency.Currency

/**
 * Returns a localized name for known codes. An unlisted code is returned unchanged, and a null
 * currency gives an empty string.
 */
fun getCurrencyName(currency: Currency?, resources: Resources): String {
    // Matching compares code values, not instances, so any Currency carrying a listed code
    // resolves. Branches are checked in order and the first match wins.
    val nameResId: Int? = when (currency?.code) {
        Currency.BTC.instance.code -> R.string.currency_name_bitcoin
        Currency.LTC.instance.code -> R.string.currency_name_litecoin
        Currency.XRP.instance.code -> R.string.currency_name_ripple
        Currency.ETH.instance.code -> R.string.currency_name_ethereum
        Currency.WAVES.instance.code -> R.string.currency_name_waves
        Currency.WOLLO.instance.code -> R.string.currency_name_wollo
        Currency.DAI.instance.code -> R.string.currency_name_dai
        Currency.NANO.instance.code -> R.string.currency_name_nano
        Currency.STELLAR.instance.code -> R.string.currency_name_stellar
        Currency.WXT.instance.code -> R.string.currency_name_obdavex_token

        Currency.RUB.instance.code -> R.string.currency_name_rub
        // RUB and RUR both map to the same name resource.
        Currency.RUR.instance.code -> R.string.currency_name_rub
        Currency.EUR.instance.code -> R.string.currency_name_euro
        Currency.USD.instance.code -> R.string.currency_name_usd
        Currency.GBP.instance.code -> R.string.currency_name_gbp
        Currency.SGD.instance.code -> R.string.currency_name_sgd
        Currency.AUD.instance.code -> R.string.currency_name_aud
        Currency.HKD.instance.code -> R.string.currency_name_hkd
        Currency.GEL.instance.code -> R.string.currency_name_gel
        Currency.UAH.instance.code -> R.string.currency_name_uah
        Currency.RON.instance.code -> R.string.currency_name_ron
        Currency.DKK.instance.code -> R.string.currency_name_dkk
        Currency.CHF.instance.code -> R.string.currency_name_chf
        Currency.MXN.instance.code -> R.string.currency_name_mxn
        Currency.CAD.instance.code -> R.string.currency_name_cad
        Currency.JPY.instance.code -> R.string.currency_name_jpy
        Currency.PLN.instance.code -> R.string.currency_name_pln
        Currency.CZK.instance.code -> R.string.currency_name_czk
        Currency.HUF.instance.code -> R.string.currency_name_huf
        Currency.SEK.instance.code -> R.string.currency_name_sek
        Currency.NZD.instance.code -> R.string.currency_name_nzd

        else -> null
    }

    // Only listed codes reach getString. For anything else, the code itself is shown rather than a
    // blank label.
    return if (nameResId != null) resources.getString(nameResId) else currency?.code ?: ""
}
