/*
 * Declares a notification stream transformer, passed as an optional filter into paged notification
 * loads.
 */
package com.obdavex.presenters.accounts.changes

import com.obdavex.model.notifications.Notification
import io.reactivex.ObservableTransformer

interface NotificationSingleTransformer : ObservableTransformer<Notification, Notification>
