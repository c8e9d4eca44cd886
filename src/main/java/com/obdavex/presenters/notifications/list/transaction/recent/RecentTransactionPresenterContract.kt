/*
 * Extends the initial-loading callback with a request to reload the notification cards.
 */
package com.obdavex.presenters.notifications.list.transaction.recent

import com.obdavex.presenters.accounts.changes.InitialLoadingCallback

interface RecentTransactionPresenterContract : InitialLoadingCallback {
    fun refreshCards()
}
