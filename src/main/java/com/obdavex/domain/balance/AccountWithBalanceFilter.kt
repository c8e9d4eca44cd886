/*
 * A predicate that keeps only accounts whose balance is not null.
 */
package com.obdavex.domain.balance

import com.obdavex.model.accounts.Account
import io.reactivex.functions.Predicate

internal object AccountWithBalanceFilter : Predicate<Account> {

    override fun test(it: Account) = it.balance != null
}
