/*
 * A function-typed predicate over crypto accounts.
 */
package com.obdavex.domain.accounts

import com.obdavex.model.accounts.CryptoAccount

internal class CryptoCurrencyMatcher(private val owner: AccountActionsFilterFactoryImpl) : (CryptoAccount) -> Boolean {

    fun matches(acc: CryptoAccount): Boolean {
        // True only if the account can exchange and its currency is in supportedCryptoCurrencies;
        // an empty list rejects every account.
        return acc.actions.canExchange() && owner.supportedCryptoCurrencies.any { it == acc.currency }
    }

    override fun invoke(acc: CryptoAccount): Boolean {
        return matches(acc)
    }
}
