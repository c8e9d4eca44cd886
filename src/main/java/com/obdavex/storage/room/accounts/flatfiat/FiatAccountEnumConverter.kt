/*
 * Converts the four account enums to integers and back, with one pair of methods per enum. Each
 * enum is written with toInt and read with its fromCode, so a stored value reads back as the same
 * constant only if those two agree on its code.
 */
package com.obdavex.storage.room.accounts.flatfiat

import app.util.toInt
import com.obdavex.db.common.network.AccountFreezeReason
import com.obdavex.db.common.network.DbAccountStatus
import com.obdavex.db.common.network.BlockReason
import com.obdavex.db.common.network.CardKind

/**
 * Holds no state, so one instance can serve every conversion.
 */
internal class FiatAccountEnumConverter {

    fun fiatAccountTypeToInt(value: CardKind): Int {
        return value.toInt()
    }

    fun intToFiatAccountType(value: Int): CardKind {
        return CardKind.fromCode(value)
    }

    fun statusToInt(value: DbAccountStatus): Int {
        return value.toInt()
    }

    fun intToStatus(value: Int): DbAccountStatus {
        return DbAccountStatus.fromCode(value)
    }

    fun statusReasonToInt(value: BlockReason): Int {
        return value.toInt()
    }

    fun intToStatusReason(value: Int): BlockReason {
        return BlockReason.fromCode(value)
    }

    fun warningToInt(value: AccountFreezeReason): Int {
        return value.toInt()
    }

    fun intToWarning(value: Int): AccountFreezeReason {
        return AccountFreezeReason.fromCode(value)
    }
}
