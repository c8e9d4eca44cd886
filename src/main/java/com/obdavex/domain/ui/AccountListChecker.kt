package com.obdavex.domain.ui

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.isCryptoAccount
import com.obdavex.model.accounts.isFiatAccount
import com.obdavex.model.accounts.isHidden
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
        val fiat = accounts.filter { it.isFiatAccount() }
        val crypto = accounts.filter { it.isCryptoAccount() }

        when {
            // If there is any fiat account, at least one visible fiat and one visible crypto
            // account are both required, or WithFiat is thrown.
            fiat.isNotEmpty() ->
                if (fiat.any { !it.isHidden } && crypto.any { !it.isHidden }) Unit
                else throw WxInvalidListOfAccountsException.WithFiat.instance
            // With no fiat accounts, one visible crypto account is enough. An empty list throws
            // WithoutFiat. Accounts that are neither fiat nor crypto are ignored.
            crypto.any { !it.isHidden } -> Unit
            else -> throw WxInvalidListOfAccountsException.WithoutFiat.instance
        }
    }
}
