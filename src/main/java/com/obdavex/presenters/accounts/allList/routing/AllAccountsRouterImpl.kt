/*
 * Router for this screen: it delegates the base router behaviour to the injected router and opens
 * the account details screen with the tapped account as its argument.
 */
package com.obdavex.presenters.accounts.allList.routing

import com.obdavex.core.presentation.router.Router
import com.obdavex.model.accounts.Account
import com.obdavex.presenters.accountDetails.presenter.AccountArgs
import com.obdavex.presenters.accounts.allList.AllAccountsRouter

class AllAccountsRouterImpl(
    router: Router
) : Router by router, AllAccountsRouter {

    override fun openAccountDetails(account: Account) {
        // jumper comes from the delegated Router.
        jumper.toAccountDetails()
            .withArgs(AccountArgs(account))
            .start()
    }
}
