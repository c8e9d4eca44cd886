package com.obdavex.storage.room.card

import app.util.toInt
import com.obdavex.db.common.entity.CardBlockReason
import com.obdavex.db.common.entity.CardDeliveryType
import com.obdavex.db.common.entity.CardRiskReason
import com.obdavex.db.common.entity.CardStatus2
import com.obdavex.db.common.entity.CardType2

/**
 * Converts card enums to and from their stored integer codes.
 */
internal class CardEnumConverter {

    /**
     * Each enum pairs a fromCode reader with a toInt overload; overloads resolve by static
     * argument type, so a new enum needs both functions to round-trip.
     */
    fun toCardDeliveryType(code: Int) = CardDeliveryType.fromCode(code)

    fun toInt(value: CardDeliveryType) = value.toInt()

    fun toCardStatus2(code: Int) = CardStatus2.fromCode(code)

    fun toInt(value: CardStatus2) = value.toInt()

    fun toCardBlockReason(code: Int) = CardBlockReason.fromCode(code)

    fun toInt(value: CardBlockReason) = value.toInt()

    fun toCardType2(code: Int) = CardType2.fromCode(code)

    fun toInt(value: CardType2) = value.toInt()

    fun toCardRiskReason(code: Int) = CardRiskReason.fromCode(code)

    fun toInt(value: CardRiskReason) = value.toInt()
}
