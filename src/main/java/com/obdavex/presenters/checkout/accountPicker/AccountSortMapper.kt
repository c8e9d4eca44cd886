/*
 * RxJava mapping step that returns a new list of the accounts ordered by the presenter's
 * comparator, leaving the input list unchanged.
 */
package com.obdavex.presenters.checkout.accountPicker

import com.obdavex.model.accounts.Account
import io.reactivex.functions.Function

private class AccountSortMapper(
    private val presenter: TopUpAccountPickerDialogPresenter
) : Function<List<Account>, List<Account>> {
    override fun apply(it: List<Account>): List<Account> =
        it.sortedWith(presenter.accountComparator)
}
