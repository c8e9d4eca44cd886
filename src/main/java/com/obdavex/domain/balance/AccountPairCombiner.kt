/*
 * Pairs the latest source account with the latest account list, so combineLatest can pass both to
 * AccountBalancesMapper.
 */
package com.obdavex.domain.balance

import com.obdavex.model.accounts.Account
import io.reactivex.functions.BiFunction

internal object AccountPairCombiner : BiFunction<Account, List<Account>, Pair<Account, List<Account>>> {

    override fun apply(account: Account, accounts: List<Account>): Pair<Account, List<Account>> {
        return account to accounts
    }
}
