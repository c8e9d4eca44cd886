/*
 * Translates a domain PaymentSystem into the card view's CardPaymentSystem, mapping each constant
 * to the one with the matching name.
 */
package com.obdavex.presenters.cards.common;

import com.obdavex.model.accounts.PaymentSystem;

public class AccountViewMapperImpl implements AccountViewMapper {

    @Override
    public CardPaymentSystem map(PaymentSystem paymentSystem) {
        // Null maps to null rather than to UNKNOWN. A constant without a case below fails with an
        // IllegalArgumentException that names it.
        if (paymentSystem == null) return null;
        switch (paymentSystem) {
            case VISA:
                return CardPaymentSystem.VISA;
            case MASTERCARD:
                return CardPaymentSystem.MASTERCARD;
            case UNKNOWN:
                return CardPaymentSystem.UNKNOWN;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + paymentSystem);
        }
    }
}
