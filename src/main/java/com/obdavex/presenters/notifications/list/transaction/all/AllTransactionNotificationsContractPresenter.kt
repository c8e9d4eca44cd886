package com.obdavex.presenters.notifications.list.transaction.all

import com.obdavex.presenters.accounts.changes.InitialLoadingCallback

/**
 * Presenter type for the all-transactions screen, adding nothing beyond the initial-loading
 * callback.
 */
interface AllTransactionNotificationsContractPresenter : InitialLoadingCallback
