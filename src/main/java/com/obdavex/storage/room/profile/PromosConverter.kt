package com.obdavex.storage.room.profile

import app.util.parseEnumList
import app.util.toEnumString
import com.obdavex.db.common.request.CardReplacementType

/**
 * Stores the promos list as one string and parses it back.
 */
class PromosConverter {

    fun encodePromos(value: List<CardReplacementType>): String {
        return toEnumString(value)
    }

    fun decodePromos(value: String): List<CardReplacementType> {
        return parseEnumList(value, IntToPromoType)
    }
}
