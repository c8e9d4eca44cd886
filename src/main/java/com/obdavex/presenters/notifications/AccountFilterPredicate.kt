/*
 * Bridges AccountNotificationFilter to RxJava's filter operator. Each notification is tested
 * through the filter's companion matchesFilter, which reaches its private matching rules.
 */
package com.obdavex.presenters.notifications

import com.obdavex.model.notifications.Notification
import io.reactivex.functions.Predicate

/**
 * [Predicate] for [AccountNotificationFilter]
 */
internal class AccountFilterPredicate(private val filter: AccountNotificationFilter) : Predicate<Notification> {

  override fun test(notification: Notification): Boolean =
      AccountNotificationFilter.matchesFilter(filter, notification)

}
