/*
 * Decides whether a notification concerns one account and applies that test as a stream
 * transformer. apply wraps this instance in an AccountFilterPredicate and filters the upstream
 * with it. The predicate calls back through the companion matchesFilter into the private matches.
 * matches picks a rule by notification type and compares accountId with the account fields on the
 * notification and on its attached transactions. A null accountId lets most known types pass, and
 * types not listed in matches are always dropped.
 */
package com.obdavex.presenters.notifications

import com.obdavex.model.notifications.AccountTransaction
import com.obdavex.model.notifications.AccountTransactionContainer
import com.obdavex.model.notifications.AddCryptoFundsNotification
import com.obdavex.model.notifications.AffiliateBonusNotification
import com.obdavex.model.notifications.CardFundsNotification
import com.obdavex.model.notifications.CardTransaction
import com.obdavex.model.notifications.ExchangeNotification
import com.obdavex.model.notifications.ExchangeNotification.SubType
import com.obdavex.model.notifications.FiatAccountTransaction
import com.obdavex.model.notifications.FiatAccountTransactionType
import com.obdavex.model.notifications.FiatFundsNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.PaymentNotification
import com.obdavex.model.notifications.StableCoinTransferNotification
import com.obdavex.model.notifications.TransferNotification
import com.obdavex.presenters.accounts.changes.NotificationSingleTransformer
import io.reactivex.Observable

/**
 * Filters notification related to account
 */
@Suppress("IfThenToElvis", "IfThenToSafeAccess")
class AccountNotificationFilter(private val accountId: String?) : NotificationSingleTransformer {

  /**
   * Filtering is lazy, so nothing is tested until the returned observable is subscribed.
   */
  override fun apply(upstream: Observable<Notification>): Observable<Notification> =
      upstream.filter(AccountFilterPredicate(this))

  /**
   * Each branch passes when accountId equals the notification's own account field or a
   * transaction's account. Example: a TransferNotification with debitAccount "A" and a debit
   * transaction on "B" matches accountId "A" through the debitAccount check.
   */
  private fun matches(notification: Notification) = when (notification) {

    is AddCryptoFundsNotification -> accountId == null || containsAccountId(notification.creditTransaction, accountId)
        || notification.creditAccount == accountId

    is FiatFundsNotification -> matchesFiatTransaction(notification.transaction, accountId)

    is ExchangeNotification -> when (notification.subType) {

      // Exchanges match on either side, credit or debit, through the transaction containers or
      // through the plain account fields.
      SubType.EXCHANGE -> accountId == null || matchesContainer(notification.creditTransaction, accountId)
          || matchesContainer(notification.debitTransaction, accountId)
          || notification.debitAccount == accountId
          || notification.creditAccount == accountId

      // Bonus withdrawals match only on the credit account here, while BonusNotificationFilter
      // matches this subtype on the debit account.
      SubType.WITHDRAW_BONUSES -> accountId == null || notification.creditAccount == accountId
    }

    is TransferNotification -> accountId == null || containsAccountId(notification.debitTransaction, accountId)
        || notification.debitAccount == accountId

    is StableCoinTransferNotification -> accountId == null || containsAccountId(notification.transaction, accountId)

    is PaymentNotification -> accountId == null || matchesContainer(notification.creditTransaction, accountId)
        || notification.creditAccount == accountId

    is CardFundsNotification -> matchesCardTransaction(notification.transaction, accountId)

    is AffiliateBonusNotification -> accountId == null || containsAccountId(notification.creditTransaction, accountId)
        || notification.creditAccount == accountId

    else -> false
  }

  /**
   * Unwraps the container, so a null container behaves like a null transaction.
   */
  private fun matchesContainer(container: AccountTransactionContainer?, id: String?) =
      containsAccountId(container?.accountTransaction, id)

  /**
   * A null id matches anything, even a null transaction. Otherwise the transaction's account must be it.
   */
  private fun containsAccountId(accountTransaction: AccountTransaction?, id: String?): Boolean {
    return id == null || (accountTransaction?.accountId == id)
  }

  /**
   * Card load and unload entries are rejected even when the account matches or accountId is null.
   * CardNotificationFilter accepts exactly these types.
   */
  private fun matchesFiatTransaction(transaction: FiatAccountTransaction?, id: String?): Boolean {
    return containsAccountId(transaction as? AccountTransaction, id)
        && transaction?.type != FiatAccountTransactionType.CARD_ACCOUNT_LOAD
        && transaction?.type != FiatAccountTransactionType.CARD_ACCOUNT_UNLOAD
  }

  /**
   * For a set id, a null transaction or a null accountTransactions list fails, and otherwise one
   * container on that account is enough.
   */
  private fun matchesCardTransaction(transaction: CardTransaction?, id: String?) = id == null
      || (transaction != null && transaction.accountTransactions?.any { matchesContainer(it, id) } == true)

  companion object {

    // Gives AccountFilterPredicate access to the private matches.
    fun matchesFilter(filter: AccountNotificationFilter, notification: Notification) = filter.matches(notification)

  }

}
