/*
 * Parcelable arguments that name one account by id and may also carry the account itself; the
 * Account constructor takes the id from that account.
 */
package com.obdavex.presenters.accountDetails.presenter

import com.mobile.core.common.BaseArgs
import com.obdavex.model.accounts.Account
import com.obdavex.presenters.common.accounts.AccountViewModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountArgs(
        val account: Account? = null,
        val accountId: String
) : BaseArgs() {

    constructor(account: AccountViewModel) : this(account.account)

    constructor(account: Account) : this(account, account.id)
}
