/*
 * Declares a listener that is told when an account is selected and when a card is linked.
 */
package com.obdavex.presenters.checkout.add.router

import com.obdavex.presenters.common.accounts.AccountViewModel

interface AccountTopUpListener : TopUpRouter.ResultListener {
    fun onAccountSelected(account: AccountViewModel)
}
