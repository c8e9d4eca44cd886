/*
 * Two account selection modes: every account, or only displayed ones.
 */
package com.obdavex.domain.accounts.filter

enum class AccountsType {

    ALL,

    DISPLAYED
}
