/*
 * Adds navigation to the full transaction notification list on top of a wrapped Router, to which
 * all Router members are delegated.
 */
package com.obdavex.presenters.notifications.list.transaction.recent.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs
import com.obdavex.presenters.notifications.list.transaction.recent.RecentTransactionNotificationsContract

class RecentTransactionRouter(
    private val router: Router
) : Router by router, RecentTransactionNotificationsContract.Router {

    override fun toVerticalNotificationList(accountId: String?) {
        // A null account id is carried into AllTransactionNotificationsArgs as is before the
        // screen starts.
        jumper.toAllTransactions()
            .withArgs(AllTransactionNotificationsArgs(accountId))
            .start()
    }
}
