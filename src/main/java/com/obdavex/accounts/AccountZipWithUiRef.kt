/*
 * Exposes the owning service's account-with-UI lookup as a function from account id to a
 * Single<Account>.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Account
import io.reactivex.Single

internal class AccountZipWithUiRef(private val owner: AccountsService) : (String) -> Single<Account> {
    override fun invoke(p1: String): Single<Account> {
        return owner.zipAccWithUi(p1)
    }

}
