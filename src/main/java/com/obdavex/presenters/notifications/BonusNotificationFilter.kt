/*
 * Keeps only bonus-related notifications, optionally narrowed to one account. apply filters the
 * upstream with a BonusFilterPredicate, which calls back into matches through the companion. Card
 * funds are judged by their bonus transaction, while referral bonuses and bonus withdrawals are
 * judged by their debit account. Other types and other exchange subtypes are dropped, even when
 * accountId is null.
 */
package com.obdavex.presenters.notifications

import com.obdavex.model.notifications.AccountTransaction
import com.obdavex.model.notifications.CardFundsNotification
import com.obdavex.model.notifications.ExchangeNotification
import com.obdavex.model.notifications.ExchangeNotification.SubType
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.ReferralBonusNotification
import com.obdavex.presenters.accounts.changes.NotificationSingleTransformer
import io.reactivex.Observable

/**
 * Filters notification related to bonuses
 */
class BonusNotificationFilter(private val accountId: String?) : NotificationSingleTransformer {

  override fun apply(upstream: Observable<Notification>): Observable<Notification> =
      upstream.filter(BonusFilterPredicate(this))

  private fun matches(notification: Notification) = when (notification) {

    is CardFundsNotification -> matchesAccount(notification.bonusTransaction, accountId)

    is ReferralBonusNotification -> accountId == null || notification.debitAccountId == accountId

    is ExchangeNotification -> when (notification.subType) {

      // Uses the debit side, unlike AccountNotificationFilter, which matches this subtype on the
      // credit account.
      SubType.WITHDRAW_BONUSES -> accountId == null || notification.debitAccount == accountId

      else -> false

    }

    else -> false

  }

  /**
   * Matches when no id is set or the transaction's accountId equals it. A null transaction
   * never matches a non-null id.
   */
  private fun matchesAccount(transaction: AccountTransaction?, id: String?) = id == null
      || (transaction?.accountId == id)

  companion object {

    fun matchesFilter(filter: BonusNotificationFilter, notification: Notification) = filter.matches(notification)

  }

}
