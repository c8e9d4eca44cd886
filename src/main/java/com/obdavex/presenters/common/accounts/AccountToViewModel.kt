/*
 * Wraps one Account in an AccountViewModel; the shared stateless instance is passed to RxJava map
 * on single-account streams.
 */
package com.obdavex.presenters.common.accounts

import com.obdavex.model.accounts.Account
import io.reactivex.functions.Function

internal class AccountToViewModel : Function<Account, AccountViewModel> {

    companion object {
        val instance = AccountToViewModel()
    }

    override fun apply(account: Account) = AccountViewModel(account)

}
