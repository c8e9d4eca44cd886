/*
 * Card payment systems: VISA, MASTERCARD or UNKNOWN.
 */
package com.obdavex.model.accounts

enum class PaymentSystem {
    VISA, MASTERCARD, UNKNOWN
}
