/*
 * Lifecycle state of a card, from requested through to closed or blocked.
 */
package com.obdavex.model.accounts

enum class CardStatus {
    REQUESTED,
    NOT_ACTIVATED,
    ACTIVE,
    CLOSED,
    BLOCKED,
    UNKNOWN
}
