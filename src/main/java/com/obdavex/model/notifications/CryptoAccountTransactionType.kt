/*
 * Kinds of crypto transaction; UNKNOWN is the constructor's default type.
 */
package com.obdavex.model.notifications

enum class CryptoAccountTransactionType {
    TRANSFER,
    EXCHANGE,
    ORDER_CARD,
    AFFILIATE,
    REFERRAL_BONUS,
    INTERNAL,
    EXTERNAL,
    UNKNOWN
}
