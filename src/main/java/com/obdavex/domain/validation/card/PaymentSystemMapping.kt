/*
 * Converts a card brand to its payment system; brands other than VISA and MASTER_CARD map to
 * UNKNOWN.
 */
package com.obdavex.domain.validation.card

import com.obdavex.model.accounts.PaymentSystem

fun CardBrand.toPaymentSystem(): PaymentSystem {
    return when(this) {
        CardBrand.VISA -> PaymentSystem.VISA
        CardBrand.MASTER_CARD -> PaymentSystem.MASTERCARD
        else -> PaymentSystem.UNKNOWN
    }
}
