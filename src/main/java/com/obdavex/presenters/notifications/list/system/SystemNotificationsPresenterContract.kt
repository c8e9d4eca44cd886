/*
 * The system list presenter contract adds nothing beyond the initial loading callback.
 */
package com.obdavex.presenters.notifications.list.system

import com.obdavex.presenters.accounts.changes.InitialLoadingCallback

interface SystemNotificationsPresenterContract : InitialLoadingCallback
