package com.obdavex.storage.room.accounts.flatfiat

import app.util.enumToInt
import com.obdavex.db.common.network.AccountFreezeReason
import com.obdavex.db.common.network.AccountStatus2
import com.obdavex.db.common.network.BlockReason
import com.obdavex.db.common.network.CardKind

/**
 * Each pair must round-trip: the Int from enumToInt is what the matching fromInt reads back, so
 * changing an enum's Int mapping changes how already stored values decode.
 */
internal class FiatAccountEnumConverter {

    fun fiatAccountTypeToInt(value: CardKind): Int {
        return value.enumToInt()
    }

    fun intToFiatAccountType(value: Int): CardKind {
        return CardKind.fromInt(value)
    }

    fun statusToInt(value: AccountStatus2): Int {
        return value.enumToInt()
    }

    fun intToStatus(value: Int): AccountStatus2 {
        return AccountStatus2.fromInt(value)
    }

    fun statusReasonToInt(value: BlockReason): Int {
        return value.enumToInt()
    }

    fun intToStatusReason(value: Int): BlockReason {
        return BlockReason.fromInt(value)
    }

    fun warningToInt(value: AccountFreezeReason): Int {
        return value.enumToInt()
    }

    fun intToWarning(value: Int): AccountFreezeReason {
        return AccountFreezeReason.fromInt(value)
    }
}
