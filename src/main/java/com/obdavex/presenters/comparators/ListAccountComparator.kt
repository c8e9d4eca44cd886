/*
 * Orders list rows by the account nested two levels inside, using AccountComparator, so row
 * actions play no part.
 */
package com.obdavex.presenters.comparators

import com.obdavex.presenters.accounts.list.presenter.AccountWithActions

class ListAccountComparator(private val accountComparator: AccountComparator) : Comparator<AccountWithActions> {

    override fun compare(o1: AccountWithActions, o2: AccountWithActions): Int {
        return accountComparator.compare(o1.account.account, o2.account.account)
    }
}
