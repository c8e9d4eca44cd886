/*
 * Wraps each account in an AccountViewModel as an RxJava mapping function, keeping list order and
 * size.
 */
package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.model.accounts.Account
import com.obdavex.presenters.common.accounts.AccountViewModel
import io.reactivex.functions.Function

internal object AccountItemMapper : Function<List<Account>, List<AccountViewModel>> {
    override fun apply(it: List<Account>) = it.map(::AccountViewModel)
}
