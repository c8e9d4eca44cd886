/*
 * Ignores the Disposable it receives and reports bank account details activation to the owner's
 * tracker using the account's currency code.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.accounts.FiatAccount
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class RequisitesStartConsumer(
        private val owner: BankTransferOutRequestRequisitesUseCaseImpl,
        private val account: FiatAccount
) : Consumer<Disposable> {

    override fun accept(t: Disposable) =
            owner.tracker.activateBankAccountDetails(account.currency.code)
}
