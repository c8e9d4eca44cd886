/*
 * Pairs a fromCode-based decoder with a toInt overload for each of the five card enum types.
 */
package com.obdavex.storage.room.card

import app.util.toInt
import com.obdavex.db.common.entity.CardBlockReason
import com.obdavex.db.common.entity.CardDeliveryType
import com.obdavex.db.common.entity.CardRiskReason
import com.obdavex.db.common.entity.DbCardStatus
import com.obdavex.db.common.entity.DbCardType

/**
 * Converts card enums to and from their stored integer codes.
 */
internal class CardEnumConverter {

    /**
     * Decoding delegates to the enum's fromCode, which decides what an unrecognised code produces.
     */
    fun toCardDeliveryType(code: Int) = CardDeliveryType.fromCode(code)

    /**
     * value.toInt() is a receiver call, so it never recurses into this class's one-argument toInt
     * overloads.
     */
    fun toInt(value: CardDeliveryType) = value.toInt()

    fun toDbCardStatus(code: Int) = DbCardStatus.fromCode(code)

    fun toInt(value: DbCardStatus) = value.toInt()

    fun toCardBlockReason(code: Int) = CardBlockReason.fromCode(code)

    fun toInt(value: CardBlockReason) = value.toInt()

    fun toDbCardType(code: Int) = DbCardType.fromCode(code)

    fun toInt(value: DbCardType) = value.toInt()

    fun toCardRiskReason(code: Int) = CardRiskReason.fromCode(code)

    fun toInt(value: CardRiskReason) = value.toInt()
}
