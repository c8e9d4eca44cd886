/*
 * Debit or credit marker for transactions; UNKNOWN is the default.
 */
package com.obdavex.model.notifications

enum class DebitCreditType {
    DEBIT,
    CREDIT,
    UNKNOWN
}
