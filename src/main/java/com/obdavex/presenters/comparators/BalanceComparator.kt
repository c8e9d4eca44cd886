/*
 * Orders accounts with secondary balances by passing the wrapped account to AccountComparator, so
 * the balances never affect the order.
 */
package com.obdavex.presenters.comparators

import com.obdavex.domain.balance.AccountWithSecondaryBalance

class BalanceComparator(private val accountComparator: AccountComparator) : Comparator<AccountWithSecondaryBalance> {
    override fun compare(o1: AccountWithSecondaryBalance, o2: AccountWithSecondaryBalance): Int {
        return accountComparator.compare(o1.account, o2.account)
    }
}
