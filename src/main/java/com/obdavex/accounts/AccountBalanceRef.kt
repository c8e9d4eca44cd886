/*
 * Wraps the repository's balance lookup as a function from account id to a Single<Balance>.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Balance
import io.reactivex.Single

internal class AccountBalanceRef(private val repository: AccountRepository) : (String) -> Single<Balance> {

    override fun invoke(p1: String): Single<Balance> {
        return repository.getAccountBalance(p1)
    }
}
