/*
 * Sends a details request for a fiat account's id and attaches two callbacks to it, each given
 * this use case and the account.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.analytics.tracking.BankTransferTracker
import com.obdavex.accounts.AccountsManager
import com.obdavex.banktransfer.BankTransferDetailsSource
import com.obdavex.model.accounts.FiatAccount
import io.reactivex.Completable

class BankTransferOutRequestRequisitesUseCaseImpl(
        private val service: BankTransferDetailsSource,
        internal val accountService: AccountsManager,
        internal val tracker: BankTransferTracker
) : BankTransferOutRequestRequisitesUseCase {

    // Requests bank transfer details for the account.
    override fun requestRequisites(account: FiatAccount): Completable =
            service.requestDetails(account.id)
                    .doOnComplete(RequisitesRequestAction(this, account))
                    .doOnSubscribe(RequisitesStartConsumer(this, account))
}
