/*
 * Maps a transaction hash and currency to a block explorer URL, or null when no explorer is known.
 * Each branch fills a fixed template by string replacement.
 */
package com.obdavex.di.session

import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Currency.BTC
import com.obdavex.model.currency.Currency.DAI
import com.obdavex.model.currency.Currency.ETH
import com.obdavex.model.currency.Currency.LTC
import com.obdavex.model.currency.Currency.NANO
import com.obdavex.model.currency.Currency.STELLAR
import com.obdavex.model.currency.Currency.WAVES
import com.obdavex.model.currency.Currency.WOLLO
import com.obdavex.model.currency.Currency.WXT
import com.obdavex.model.currency.Currency.XRP
import com.obdavex.model.currency.isStableCoin
import com.obdavex.utils.toLowerEn

class BlockExplorer: TransactionExplorer {
    override fun getTransactionUrl(hash: String, currency: Currency): String? {
        // Branches are tested in order, so explicitly listed currencies are resolved before the
        // isStableCoin fallback.
        return when {
            // This is the only template that also takes the currency. A code of "BTC" with hash
            // "abc" produces btc/tx/abc.
            currency == BTC || currency == LTC -> {
                "https://live.blockcypher.com/{currency}/tx/{hash}"
                        .replace("{currency}", currency.code.toLowerEn())
                        .replace("{hash}", hash)
            }
            currency == XRP -> {
                "https://xrpcharts.ripple.com/#/transactions/{hash}"
                        .replace("{hash}", hash)
            }
            currency == ETH || currency == DAI -> {
                "https://etherscan.io/tx/{hash}"
                        .replace("{hash}", hash)
            }
            currency == WAVES -> {
                "https://wavesexplorer.com/tx/{hash}"
                        .replace("{hash}", hash)
            }
            currency == WOLLO || currency == STELLAR || currency == WXT ->
                "https://stellar.expert/explorer/public/tx/{hash}"
                        .replace("{hash}", hash)
            currency == NANO ->
                "https://www.nanode.co/block/{hash}"
                        .replace("{hash}", hash)
            // This catches stable coins that no earlier branch matched and sends them to the same
            // explorer as the Stellar group.
            currency.isStableCoin() ->
                "https://stellar.expert/explorer/public/tx/{hash}"
                        .replace("{hash}", hash)
            else -> null
        }
    }
}
