/*
 * Marks seven Reason values as orderable, and any other value falls to else and yields false. For
 * example, Reason.KYC gives true.
 */
package com.obdavex.domain.card

import com.obdavex.model.actions.Reason

val Reason.isOrderableReason: Boolean
    get() {
        return when (this) {
            Reason.WAITING -> true
            Reason.UNVERIFIED_USER -> true
            Reason.KYC -> true
            Reason.OTHER_CARD_NOT_ACTIVATED -> true
            Reason.OTHER_CARD_REQUESTED -> true
            Reason.FIAT_ACCOUNT_TOP_UP_REQUIRED -> true
            Reason.NEGATIVE_ACCOUNT_BALANCE -> true
            else -> false
        }
    }
