/*
 * Lists account states: active, suspended and closed, plus UNKNOWN.
 */
package com.obdavex.model.accounts

enum class AccountStatus {
    ACTIVE,
    SUSPENDED,
    CLOSED,

    UNKNOWN
}
