package com.obdavex.domain.ui

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.isCrypto
import com.obdavex.model.accounts.isFiat
import com.obdavex.model.accounts.hidden
import io.reactivex.functions.Consumer

/**
 * Throws [WxInvalidListOfAccountsException] unless the accounts keep at least one
 * visible fiat and one visible crypto account, or, when there are no fiat accounts,
 * at least one visible crypto account.
 */
internal class AccountListChecker private constructor() : Consumer<List<Account>> {
    companion object {
        val instance = AccountListChecker()
    }

    override fun accept(accounts: List<Account>) {
        val fiat = accounts.filter { it.isFiat }
        val crypto = accounts.filter { it.isCrypto }

        when {
            // If there is any fiat account, at least one visible fiat and one visible crypto
            // account are both required, or WithFiat is thrown.
            fiat.isNotEmpty() ->
                if (fiat.any { !it.hidden } && crypto.any { !it.hidden }) Unit
                else throw WxInvalidListOfAccountsException.WithFiat.instance
            // With no fiat accounts, one visible crypto account is enough. An empty list throws
            // WithoutFiat. Accounts that are neither fiat nor crypto are ignored.
            crypto.any { !it.hidden } -> Unit
            else -> throw WxInvalidListOfAccountsException.WithoutFiat.instance
        }
    }
}
