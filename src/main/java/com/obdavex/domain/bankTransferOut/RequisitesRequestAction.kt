/*
 * Completion step for a requisites request: it records the account in the shared requested set,
 * then selects it through the owner's account service.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.accounts.FiatAccount
import io.reactivex.functions.Action

internal class RequisitesRequestAction(
        private val owner: BankTransferOutRequestRequisitesUseCaseImpl,
        private val account: FiatAccount
) : Action {

    override fun run() {
        BankTransferOutRequestRequisitesUseCase.RequestedAccounts.markRequested(account)
        owner.accountService.selectAccount(account.id)
    }
}
