/*
 * An RxJava mapping step that returns a new list of accounts, sorted with the comparator the
 * presenter supplies; the input list stays unchanged.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.domain.balance.AccountWithSecondaryBalance
import io.reactivex.functions.Function

class AccountsSorter(private val presenter: TopUpFromDialogPresenter) : Function<List<AccountWithSecondaryBalance>, List<AccountWithSecondaryBalance>> {

    override fun apply(t: List<AccountWithSecondaryBalance>): List<AccountWithSecondaryBalance> {
        return t.sortedWith(presenter.getAccountComparatorOf())
    }

}
