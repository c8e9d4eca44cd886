/*
 * Turns the promo list into one string and back, decoding each element through IntToPromoType. The
 * two methods must stay inverse for stored promos to round-trip.
 */
package com.obdavex.storage.room.profile

import app.util.toEnumList
import app.util.asString
import com.obdavex.db.common.request.CardReplacementType

class PromosConverter {

    fun encodePromos(value: List<CardReplacementType>): String {
        return value.asString()
    }

    fun decodePromos(value: String): List<CardReplacementType> {
        return value.toEnumList(IntToPromoType)
    }
}
