/*
 * Extracts an account's balance, for use as a map step in RxJava pipelines.
 */
package com.obdavex.domain.balance

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Balance
import io.reactivex.functions.Function

object AccountBalanceMapper : Function<Account, Balance> {
    override fun apply(it: Account) = it.balance
}
