/*
 * Statuses a card transaction can carry, with UNKNOWN as the default.
 */
package com.obdavex.model.notifications

enum class CardTransactionStatus {
    AUTHORIZED,
    SUCCESS,
    FAILED,
    UNKNOWN
}
