/*
 * Statuses a CryptoAccountTransaction can carry, with UNKNOWN as the default.
 */
package com.obdavex.model.notifications

enum class CryptoAccountTransactionStatus {
    PENDING,
    CONFIRMED,
    FAILED,
    UNKNOWN
}
