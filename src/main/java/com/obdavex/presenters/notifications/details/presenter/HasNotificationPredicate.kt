/*
 * Passes only details data whose notification is non-null, so later steps can read it without a
 * null check.
 */
package com.obdavex.presenters.notifications.details.presenter

import com.obdavex.presenters.notifications.details.NotificationDetailsData
import io.reactivex.functions.Predicate

internal object HasNotificationPredicate : Predicate<NotificationDetailsData> {
    override fun test(it: NotificationDetailsData): Boolean = it.notification != null
}
