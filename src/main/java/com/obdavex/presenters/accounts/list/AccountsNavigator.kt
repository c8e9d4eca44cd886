/*
 * Navigation and messaging actions for the accounts list, such as opening crypto or fiat accounts,
 * a URL, or an account's actions screen with optional transition options, and showing an empty
 * state or a message.
 */
package com.obdavex.presenters.accounts.list

import androidx.core.app.ActivityOptionsCompat
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.presenters.common.accounts.AccountViewModel

interface AccountsNavigator {
    fun openCryptoAccount(account: CryptoAccount)
    fun openUrl(url: String)
    fun openFiatAccount(account: FiatAccount)
    fun openAccountActions(options: ActivityOptionsCompat?, account: AccountViewModel)
    fun showEmptyState()
    fun showMessage(message: String)
}
