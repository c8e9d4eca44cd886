/*
 * RxJava Predicate that lets an Account through only when it is a FiatAccount.
 */
package com.obdavex.presenters.transfer.common

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.FiatAccount
import io.reactivex.functions.Predicate

object ActiveAccountPredicate : Predicate<Account> {

  override fun test(it: Account) = it is FiatAccount

}
