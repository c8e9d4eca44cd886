/*
 * Maps each account to a flag by its concrete type and sends crypto accounts to the factory's
 * cryptoAccountPredicate. MapAccountsTransformer applies it to each emitted list.
 */
package com.obdavex.domain.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount
import io.reactivex.functions.Function

internal class AccountFilterMapper(private val owner: MapAccountsTransformer) : Function<List<Account>, List<Pair<Account, Boolean>>> {

    override fun apply(list: List<Account>): List<Pair<Account, Boolean>> {
        val result = ArrayList<Pair<Account, Boolean>>(list.size)
        list.forEach { acc ->
            val actions = acc.actions
            // Fiat accounts qualify if they can either send or top up; any other Account subtype
            // always gets false.
            result.add(acc to when (acc) {
                is CryptoAccount -> owner.owner.cryptoAccountPredicate.invoke(acc)
                is FiatAccount -> acc.actions.canSend() || acc.actions.canTopUp()
                else -> false
            })
        }
        return result
    }
}
