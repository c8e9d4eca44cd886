/*
 * Pairs each account kind with an integer code; UNKNOWN uses 0.
 */
package com.obdavex.db.common.account

import app.util.CodedEnum

enum class AccountKind(override val code: Int) : CodedEnum {
    CRYPTO(1),
    FIAT(2),
    BONUS(3),
    UNKNOWN(0);

    companion object
}
