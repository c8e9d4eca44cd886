/*
 * Orders account view models exactly as AccountComparator orders their underlying accounts; no
 * view-model field takes part.
 */
package com.obdavex.presenters.comparators

import com.obdavex.presenters.common.accounts.AccountViewModel

class CommonAccountComparator(private val accountComparator: AccountComparator) : Comparator<AccountViewModel> {

    override fun compare(o1: AccountViewModel, o2: AccountViewModel): Int {
        return accountComparator.compare(o1.account, o2.account)
    }
}
