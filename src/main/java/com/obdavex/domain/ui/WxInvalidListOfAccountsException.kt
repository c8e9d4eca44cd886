/*
 * Singleton IllegalStateException subtypes naming which account-list rule failed: one for lists
 * with fiat accounts, one for lists without.
 */
package com.obdavex.domain.ui

sealed class WxInvalidListOfAccountsException : IllegalStateException() {

    class WithFiat private constructor() : WxInvalidListOfAccountsException() {
        companion object {
            val instance = WithFiat()
        }
    }

    class WithoutFiat private constructor() : WxInvalidListOfAccountsException() {
        companion object {
            val instance = WithoutFiat()
        }
    }
}
