package app.res.currency

import androidx.annotation.ColorRes
import com.obdavex.R
import com.obdavex.model.currency.Currency

/**
 * The colour a currency is drawn in: crypto currencies in one, fiat in another.
 */
enum class CurrencyStyle(@ColorRes val colorRes: Int) {
    CRYPTO(R.color.wand_orange),
    FIAT(R.color.wand_accent);

    companion object {
        fun of(currency: Currency): CurrencyStyle = if (currency is Currency.CryptoCurrency) CRYPTO else FIAT
    }
}
