/*
 * Lists the reasons attached to an account status, including NONE and UNKNOWN.
 */
package com.obdavex.model.accounts

enum class AccountStatusReason {
    NONE,
    COMPLIANCE,
    POSSIBLE_FRAUD,
    FRAUD,
    SUPPORT,
    INSUFFICIENT_FUNDS,
    USER,
    REPLACED_BY_PLASTIC,
    ADDITIONAL_VERIFICATION,
    SYSTEM,

    UNKNOWN
}
