/*
 * RxJava mapping function that wraps each account in a view model, so it can be passed directly to
 * a stream's map operator.
 */
package com.obdavex.presenters.accounts.allList.presenter

import com.obdavex.model.accounts.Account
import com.obdavex.presenters.common.accounts.AccountViewModel
import io.reactivex.functions.Function

object AccountsToItemsMapper : Function<List<Account>, List<AccountViewModel>> {
    override fun apply(accounts: List<Account>): List<AccountViewModel> {
        // Order is kept one-to-one with the input; an empty list gives an empty list.
        return accounts.map(::AccountViewModel).toMutableList()
    }
}
