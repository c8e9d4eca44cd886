/*
 * Lifecycle states of a transaction; UNKNOWN is the notification model's default status.
 */
package com.obdavex.model.notifications

enum class TransactionStatus {
    CREATED,
    PENDING,
    COMPLETED,
    CONFIRMED,
    FAILED,
    CANCELED,
    AUTHORIZED,
    EXPIRED,

    UNKNOWN
}
