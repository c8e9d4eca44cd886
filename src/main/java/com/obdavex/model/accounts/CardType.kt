/*
 * Funding type of a card: prepaid, debit, credit or unknown.
 */
package com.obdavex.model.accounts

enum class CardType {
    PREPAID,
    DEBIT,
    CREDIT,
    UNKNOWN
}
