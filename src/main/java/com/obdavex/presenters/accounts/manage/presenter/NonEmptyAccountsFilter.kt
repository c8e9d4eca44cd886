/*
 * Lets an account list through an RxJava filter only when it holds at least one entry.
 */
package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.presenters.common.accounts.AccountViewModel
import io.reactivex.functions.Predicate

internal object NonEmptyAccountsFilter : Predicate<List<AccountViewModel>> {
    override fun test(it: List<AccountViewModel>) = it.isNotEmpty()
}
