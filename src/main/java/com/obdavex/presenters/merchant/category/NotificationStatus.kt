/*
 * Maps several kinds of transaction status onto three display states, each with a string resource
 * and a priority. Every mapper treats a null status as UNKNOWN, which always becomes PENDING.
 * fromTransactions prefers a known overall status and otherwise merges the account transactions'
 * statuses, keeping the lowest priority, so a single declined transaction makes the result
 * DECLINED.
 */
package com.obdavex.presenters.merchant.category

import androidx.annotation.StringRes
import com.obdavex.R
import com.obdavex.model.notifications.AccountTransaction
import com.obdavex.model.notifications.BonusAccountTransaction
import com.obdavex.model.notifications.CardTransactionStatus
import com.obdavex.model.notifications.CryptoAccountTransaction
import com.obdavex.model.notifications.CryptoAccountTransactionStatus
import com.obdavex.model.notifications.FiatAccountTransaction
import com.obdavex.model.notifications.FiatAccountTransactionStatus
import com.obdavex.model.notifications.TransactionStatus

enum class NotificationStatus(
    @StringRes val statusNameResId: Int,
    private val priority: Int
) {
    DECLINED(R.string.notification_status_declined, 1),
    PENDING(R.string.notification_status_pending, 2),
    COMPLETED(R.string.notification_status_completed, 3);

    /**
     * Keeps the lower priority: DECLINED (1) beats PENDING (2), which beats COMPLETED (3). On
     * equal priority it returns other, which is the same constant.
     */
    fun mergeWith(other: NotificationStatus): NotificationStatus {
        return if (priority < other.priority) this else other
    }

    companion object {
        fun fromFiatStatus(status: FiatAccountTransactionStatus?): NotificationStatus {
            return when (status ?: FiatAccountTransactionStatus.UNKNOWN) {
                FiatAccountTransactionStatus.AUTHORIZED,
                FiatAccountTransactionStatus.SUCCESS -> COMPLETED
                FiatAccountTransactionStatus.DECLINED,
                FiatAccountTransactionStatus.FAILED,
                FiatAccountTransactionStatus.SUSPECT -> DECLINED
                FiatAccountTransactionStatus.INIT,
                FiatAccountTransactionStatus.UNKNOWN -> PENDING
            }
        }

        fun fromCryptoStatus(status: CryptoAccountTransactionStatus?): NotificationStatus {
            return when (status ?: CryptoAccountTransactionStatus.UNKNOWN) {
                CryptoAccountTransactionStatus.CONFIRMED -> COMPLETED
                CryptoAccountTransactionStatus.FAILED -> DECLINED
                CryptoAccountTransactionStatus.PENDING,
                CryptoAccountTransactionStatus.UNKNOWN -> PENDING
            }
        }

        fun fromCardStatus(status: CardTransactionStatus?): NotificationStatus {
            return when (status ?: CardTransactionStatus.UNKNOWN) {
                CardTransactionStatus.AUTHORIZED,
                CardTransactionStatus.SUCCESS -> COMPLETED
                CardTransactionStatus.FAILED -> DECLINED
                CardTransactionStatus.UNKNOWN -> PENDING
            }
        }

        fun fromTransactionStatus(status: TransactionStatus?): NotificationStatus {
            return when (status ?: TransactionStatus.UNKNOWN) {
                TransactionStatus.AUTHORIZED,
                TransactionStatus.COMPLETED -> COMPLETED
                TransactionStatus.CANCELED,
                TransactionStatus.EXPIRED,
                TransactionStatus.FAILED -> DECLINED
                TransactionStatus.PENDING,
                TransactionStatus.CREATED,
                TransactionStatus.CONFIRMED,
                TransactionStatus.UNKNOWN -> PENDING
            }
        }

        fun fromTransactions(
            status: TransactionStatus?,
            vararg transactions: AccountTransaction?
        ): NotificationStatus {
            // A known overall status wins, and the individual transactions are then ignored.
            if (status != null && status != TransactionStatus.UNKNOWN) {
                return fromTransactionStatus(status)
            }
            // Null entries are skipped, and the fold starts from null so the first status is taken
            // as it is; an empty or all-null list falls back to PENDING. Example: fiat SUCCESS and
            // crypto FAILED give COMPLETED merged with DECLINED, which is DECLINED.
            return transactions
                .asSequence()
                .filterNotNull()
                .map {
                    // There is no else branch, so adding an AccountTransaction subtype needs a new
                    // branch here.
                    when (it) {
                        is FiatAccountTransaction -> fromFiatStatus(it.status)
                        is CryptoAccountTransaction -> fromCryptoStatus(it.status)
                        is BonusAccountTransaction -> fromTransactionStatus(it.status)
                    }
                }
                .fold(null as NotificationStatus?, { acc, status ->
                    acc?.mergeWith(status) ?: status
                }) ?: PENDING
        }
    }
}
