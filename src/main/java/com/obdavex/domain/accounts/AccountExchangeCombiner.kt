/*
 * Flags each account in a list using exchange availability and the full top-up account list.
 * CombineWithRatesTransformer calls it through combineLatest whenever any input emits.
 */
package com.obdavex.domain.accounts

import com.obdavex.domain.exchange.ExchangeAvailabilityChecker.Availability
import com.obdavex.model.accounts.Account
import com.obdavex.utils.Numbers
import io.reactivex.functions.Function3

internal class AccountExchangeCombiner(private val parent: CombineWithRatesTransformer) :
        Function3<Availability, List<Account>, List<Account>, List<Pair<Account, Boolean>>> {

    override fun apply(exchange: Availability,
                       allAccs: List<Account>,
                       accs: List<Account>): List<Pair<Account, Boolean>> {

        return combineAccounts(exchange, allAccs, accs)
    }

    fun combineAccounts(exchange: Availability,
                        allAccs: List<Account>,
                        accs: List<Account>): List<Pair<Account, Boolean>> {
        val result = ArrayList<Pair<Account, Boolean>>(accs.size)
        // Output keeps the size and order of accs, and an empty accs gives an empty list. &&
        // short-circuits, so hasOtherAccountWithAction runs only for accounts that passed the
        // earlier checks.
        accs.forEach { acc ->
            result.add(acc to (exchange.isAvailable && acc.actions.canSell()
                    && Numbers.isNonZero(acc.balance?.amount)
                    && parent.owner.hasOtherAccountWithAction(allAccs, acc)))
        }
        return result
    }
}
