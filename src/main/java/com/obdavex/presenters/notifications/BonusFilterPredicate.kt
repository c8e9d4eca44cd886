/*
 * Adapts BonusNotificationFilter to RxJava filtering by routing each test through its companion
 * matchesFilter into the private matching rules.
 */
package com.obdavex.presenters.notifications

import com.obdavex.model.notifications.Notification
import io.reactivex.functions.Predicate

/**
 * [Predicate] for [BonusNotificationFilter]
 */
internal class BonusFilterPredicate(private val filter: BonusNotificationFilter) : Predicate<Notification> {

  override fun test(notification: Notification): Boolean =
      BonusNotificationFilter.matchesFilter(filter, notification)

}
