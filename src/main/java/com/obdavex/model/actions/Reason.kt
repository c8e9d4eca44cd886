/*
 * Lists reason codes, the last of which is NONE, and declares ReasonParceler. ReasonParceler is an
 * object that passes Reason's class to EnumParceler so these constants can be written to and read
 * from a Parcel.
 */
package com.obdavex.model.actions

import obdavex.android.os.EnumParceler

enum class Reason {
    TEMPORARY,
    ALREADY_DONE,
    WAITING,
    UNVERIFIED_USER,
    COMING_SOON,
    USER,
    CREATION_PENDING,
    INSUFFICIENT_FUNDS,
    KYC,
    IN_PROGRESS,
    VERIFIED,
    NOT_NEEDED,
    ATTEMPTS_EXCEEDED,
    FRAUD_BLOCK,
    CARD_LIMITS_EXCEEDED,
    CARD_ACTIVATION_REQUIRED,
    UNSUPPORTED_COUNTRY,
    TEMPORARY_UNAVAILABLE,
    PENDING,
    OTHER_CARD_NOT_ACTIVATED,
    OTHER_CARD_REQUESTED,
    FIAT_ACCOUNT_TOP_UP_REQUIRED,
    NEGATIVE_ACCOUNT_BALANCE,
    TOP_UP_REQUIRED,
    NONE;

    object ReasonParceler : EnumParceler<Reason>(Reason::class.java)
}
