package com.obdavex.model.ordercard

import com.obdavex.model.accounts.CardFormat
import com.obdavex.model.currency.Currency
import obdavex.android.os.KParcelable

/**
 * Type that identifies category of card to order.
 *
 * Category includes a combination of card's properties like currency, format.
 */
interface CardCategory : KParcelable {

    val currency: Currency

    val format: CardFormat

    /**
     * Only currency and format are compared, whatever class implements either side. A null other
     * never matches.
     */
    fun isSameCategory(other: CardCategory?): Boolean {
        return other?.let { currency == it.currency && format == it.format } ?: false
    }

    companion object {

        /**
         * Returns a bare category that carries no ordering state, unlike CardToOrder.
         */
        fun create(currency: Currency, format: CardFormat): CardCategory {
            return FlatCategory(currency, format)
        }

    }

}
