package com.obdavex.domain.accounts

import com.obdavex.model.accounts.AccountsMap
import io.reactivex.Observable

/**
 * The accounts and cards of the user, joined into one AccountsMap that notification screens look
 * amounts and currencies up in.
 */
interface AccountsMapSource {
    fun observeAccountsMap(): Observable<AccountsMap>
}
