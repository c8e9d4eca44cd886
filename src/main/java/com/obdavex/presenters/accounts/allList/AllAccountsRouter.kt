/*
 * Navigation contract used when the user taps an account row.
 */
package com.obdavex.presenters.accounts.allList

import com.obdavex.model.accounts.Account

interface AllAccountsRouter {
    fun openAccountDetails(account: Account)
}
