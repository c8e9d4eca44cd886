/*
 * Reasons attached to a card's status, such as fraud, exceeded PIN or CVV tries, loss, or none.
 */
package com.obdavex.model.accounts

enum class CardStatusReason {
    NONE,
    COMPLIANCE,
    POSSIBLE_FRAUD,
    FRAUD,
    SUPPORT,
    PIN_TRIES_EXCEEDED,
    CVV_TRIES_EXCEEDED,
    EXPIRED,
    LOST,
    STOLEN,
    BY_USER,
    INSUFFICIENT_FUNDS,
    REPLACED_BY_PLASTIC,
    UNVERIFIED,
    USER_RESIDENCE_CHANGED,
    UNKNOWN
}
