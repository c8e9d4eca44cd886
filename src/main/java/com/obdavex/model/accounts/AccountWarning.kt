/*
 * Lists warnings an account can carry, with NONE for no warning.
 */
package com.obdavex.model.accounts

enum class AccountWarning {
    NONE,
    NO_CARDS,
    NEGATIVE_BALANCE,
    FRAUD
}
