/*
 * Kinds of card transaction, with UNKNOWN as CardTransaction's default type.
 */
package com.obdavex.model.notifications

enum class CardTransactionType {
    POS,
    E_POS,
    ATM,
    REFUND,
    ORIGINAL_CREDIT,
    CARD_TRANSFER,
    UNKNOWN
}
