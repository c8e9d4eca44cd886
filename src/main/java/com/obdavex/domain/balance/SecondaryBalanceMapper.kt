/*
 * Builds one account's map entry from the balance converted into its currency. Any exception
 * thrown here reaches onErrorReturn in AccountBalancesMapper and becomes the entry from
 * FallbackBalanceMapper.
 */
package com.obdavex.domain.balance

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Balance
import io.reactivex.functions.Function

internal class SecondaryBalanceMapper(
        private val account: Account,
        private val owner: AccountBalancesMapper,
        private val parentAccount: Account
) : Function<Balance, Pair<String, AccountWithSecondaryBalance>> {

    override fun apply(it: Balance): Pair<String, AccountWithSecondaryBalance> {
        val id = account.id
        // When converting, the account's own balance is added to the converted amount
        val secondaryBalance = if (owner.convert) {
            // Here account.balance must be non-null and in the same currency as the converted
            // balance, or sumBalances throws.
            owner.useCase.sumBalances(account.balance!!, it)
        } else {
            it
        }

        return id to AccountWithSecondaryBalance(account, secondaryBalance)
    }
}
