/*
 * Warnings a card may carry, with NONE when there is nothing to flag.
 */
package com.obdavex.model.accounts

enum class CardWarning {
    NONE,
    SUSPICIOUS_ACTIVITY,
    NEGATIVE_BALANCE,
    EXPIRED_SOON,
    FRAUD
}
