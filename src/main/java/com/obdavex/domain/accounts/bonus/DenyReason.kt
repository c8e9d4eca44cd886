/*
 * Deny reasons for bonus withdrawal; NONE covers every reason except insufficient funds.
 */
package com.obdavex.domain.accounts.bonus

enum class DenyReason {

    INSUFFICIENT_FUNDS,

    NONE
}
