/*
 * Opens the full transaction list from the recent screen, delegating every other Router member to
 * the wrapped router.
 */
package com.obdavex.presenters.notifications.list.transaction.recent.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs
import com.obdavex.presenters.notifications.list.transaction.recent.RecentTransactionNotificationsContract

class RecentTransactionLegacyRouter(
    private val router: Router
) : Router by router, RecentTransactionNotificationsContract.Router {

    override fun toVerticalNotificationList(accountId: String?) {
        // jumper comes from the delegated Router; the account id, null included, is passed
        // unchanged into the arguments.
        jumper.toAllTransactions()
            .withArgs(AllTransactionNotificationsArgs(accountId))
            .start()
    }
}
