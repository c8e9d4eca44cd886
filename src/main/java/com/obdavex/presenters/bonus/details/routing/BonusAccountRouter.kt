/*
 * Implements BonusAccountNavigator by delegating every Router member to baseRouter and opening
 * bonus details for the given account.
 */
package com.obdavex.presenters.bonus.details.routing

import com.obdavex.core.presentation.router.Router
import com.obdavex.model.accounts.BonusAccount
import com.obdavex.presenters.accountDetails.presenter.AccountArgs

class BonusAccountRouter(private val baseRouter: Router) : Router by baseRouter, BonusAccountNavigator {

    override fun openAccountDetails(account: BonusAccount) {
        // Only the account's id is passed, inside AccountArgs, not the account object.
        jumper.toBonusDetails().withArgs(AccountArgs(accountId = account.id)).start()
    }
}
