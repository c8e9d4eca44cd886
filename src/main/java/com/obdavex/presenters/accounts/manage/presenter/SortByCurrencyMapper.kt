/*
 * Returns a new list sorted by currency with CurrencyComparator and leaves the input untouched.
 * sortedWith is stable, so accounts with the same currency keep their order.
 */
package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.presenters.common.accounts.AccountViewModel
import io.reactivex.functions.Function

internal object SortByCurrencyMapper : Function<List<AccountViewModel>, List<AccountViewModel>> {
    override fun apply(it: List<AccountViewModel>) = it.sortedWith(CurrencyComparator()).toMutableList()
}
