package com.obdavex.domain.bankTransferOut

import com.obdavex.model.accounts.FiatAccount
import io.reactivex.Completable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

interface BankTransferOutRequestRequisitesUseCase {

    /**
     * Request bank transfer out requisites
     */
    fun requestRequisites(account: FiatAccount): Completable

    /**
     * @return true - then bank transfer out has been already requested for this account,
     * false otherwise
     */
    fun isRequested(account: FiatAccount) = RequestedAccounts.requestedAccountIds.contains(account.id)

    /**
     * A process-wide set shared by every implementation, kept in memory only, so marks do not
     * survive a restart.
     */
    companion object RequestedAccounts {
        // Backed by a ConcurrentHashMap so marks and checks from different threads need no extra
        // locking.
        private val requestedAccountIds = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

        /**
         * Marks account as requested
         * @return true - if account has been marked now, false if it is already marked as requested
         */
        fun markRequested(account: FiatAccount) = requestedAccountIds.add(account.id)
    }
}
