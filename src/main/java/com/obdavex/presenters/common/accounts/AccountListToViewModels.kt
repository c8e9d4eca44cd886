/*
 * Turns a list of accounts into a list of AccountViewModel wrappers, one per account and in the
 * same order, for use with RxJava map.
 */
package com.obdavex.presenters.common.accounts

import com.obdavex.model.accounts.Account
import io.reactivex.functions.Function

internal class AccountListToViewModels : Function<List<Account>, List<AccountViewModel>> {

    companion object {
        /**
         * Holds no state, so one shared instance serves every stream.
         */
        val instance = AccountListToViewModels()
    }

    /**
     * An empty list maps to an empty list.
     */
    override fun apply(accounts: List<Account>): List<AccountViewModel> = accounts.map { account -> AccountViewModel(account) }
}
