/*
 * Narrows a notification stream to one card's fiat load and unload activity and its card-funds
 * activity. apply first reads the card's accounts once from AccountsUseCase, and falls back to an
 * empty list when that stream completes without emitting. It then filters the upstream through
 * AccountsFilterMapper and AccountsFilterPredicate, which call back into matchesAccounts via the
 * companion. The account list is a snapshot, so later emissions of cardAccountsStream are not
 * seen.
 */
package com.obdavex.presenters.notifications

import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.model.accounts.Account
import com.obdavex.model.notifications.AccountTransaction
import com.obdavex.model.notifications.AccountTransactionContainer
import com.obdavex.model.notifications.CardFundsNotification
import com.obdavex.model.notifications.CardTransaction
import com.obdavex.model.notifications.FiatAccountTransaction
import com.obdavex.model.notifications.FiatAccountTransactionType
import com.obdavex.model.notifications.FiatFundsNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.accounts.changes.NotificationSingleTransformer
import io.reactivex.Observable

/**
 * Filters notifications related to card.
 * If accountId is not null returns only notifications related to this account
 */
@Suppress("IfThenToElvis", "IfThenToSafeAccess")
class CardNotificationFilter(
    private val cardId: String,
    private val accountId: String?,
    private val accountsUseCase: AccountsUseCase
) : NotificationSingleTransformer {

  override fun apply(upstream: Observable<Notification>): Observable<Notification> =
      accountsUseCase.cardAccountsStream(cardId)
          .first(emptyList())
          .flatMapObservable(AccountsFilterMapper(this, upstream))

  private fun matchesAccounts(notification: Notification, accounts: List<Account>) =
      when (notification) {

        is FiatFundsNotification -> matchesFiatTransaction(notification.transaction, accounts)

        is CardFundsNotification -> matchesCardTransaction(notification.transaction)

        else -> false

      }

  private fun matchesContainer(container: AccountTransactionContainer?, ids: List<String>) =
      containsAccountId(container?.accountTransaction, ids)

  /**
   * An empty id list accepts anything, which is why matchesFiatTransaction checks for an empty
   * list first.
   */
  private fun containsAccountId(accountTransaction: AccountTransaction?, ids: List<String>) =
      ids.isEmpty() || ids.any { accountTransaction?.accountId == it }

  private fun matchesFiatTransaction(transaction: FiatAccountTransaction?, accounts: List<Account>): Boolean {
    // A set accountId overrides the loaded accounts. Example: with accountId null and accounts
    // with ids a1 and a2, the list is [a1, a2], so a CARD_ACCOUNT_LOAD transaction on a2 matches.
    val accountsIds = if (accountId != null) listOf(accountId) else accounts.map { it.id }
    return if (accountsIds.isEmpty()) {
      false
    } else {
      containsAccountId(transaction as? AccountTransaction, accountsIds)
          && (transaction?.type == FiatAccountTransactionType.CARD_ACCOUNT_UNLOAD
          || transaction?.type == FiatAccountTransactionType.CARD_ACCOUNT_LOAD)
    }
  }

  /**
   * The loaded accounts play no part here. The card id must match, and a set accountId must appear
   * in at least one of the card transaction's containers.
   */
  private fun matchesCardTransaction(transaction: CardTransaction?) = transaction?.cardId == cardId
      && (accountId == null || transaction?.accountTransactions.orEmpty()
      .any { matchesContainer(it, listOf(accountId)) })

  companion object {

    fun matchesWithAccounts(filter: CardNotificationFilter, notification: Notification, accounts: List<Account>) =
        filter.matchesAccounts(notification, accounts)

  }

}
