/*
 * Kinds of bonus movement, with UNKNOWN as the default value.
 */
package com.obdavex.model.notifications

enum class BonusAccountTransactionType {
    WITHDRAW,
    BONUS,
    UNKNOWN
}
