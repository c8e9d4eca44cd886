/*
 * Tests each notification against the owning CardNotificationFilter, reached through the mapper's
 * owner. It uses the account list captured when the mapper ran.
 */
package com.obdavex.presenters.notifications

import com.obdavex.model.accounts.Account
import com.obdavex.model.notifications.Notification
import io.reactivex.functions.Predicate

/**
 * [Predicate] for [CardNotificationFilter]
 */
internal class AccountsFilterPredicate(private val outer: AccountsFilterMapper,
                                       private val accounts: List<Account>) : Predicate<Notification> {

  override fun test(notification: Notification): Boolean =
      CardNotificationFilter.matchesWithAccounts(outer.owner, notification, accounts)

}
