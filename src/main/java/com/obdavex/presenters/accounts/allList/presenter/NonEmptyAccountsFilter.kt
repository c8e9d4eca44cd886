/*
 * RxJava predicate that passes only account lists with at least one item, so empty lists are
 * dropped.
 */
package com.obdavex.presenters.accounts.allList.presenter

import com.obdavex.presenters.common.accounts.AccountViewModel
import io.reactivex.functions.Predicate

internal object NonEmptyAccountsFilter : Predicate<List<AccountViewModel>> {
    override fun test(it: List<AccountViewModel>): Boolean = it.isNotEmpty()
}
