/*
 * Supplies verification info for the account in the arguments, but only for fiat accounts and only
 * while the status is FRAUD or PFRAUD. A non-fiat account completes at once without emitting.
 */
package com.obdavex.presenters.accountDetails.presenter

import com.obdavex.account.factory.VerificationUseCase
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.model.accounts.isFiatAccount
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.model.profile.VerificationStatus
import com.obdavex.presenters.verification.flow.VerificationInfoProvider
import io.reactivex.Observable
import io.reactivex.Single

internal class AccountVerificationInfoProvider(
        private val verificationUseCase: VerificationUseCase,
        private val accountsUseCase: AccountsUseCase,
        private val accountArgs: AccountArgs) : VerificationInfoProvider {

    /**
     * Only the first account emitted for the id is used; if that stream completes empty,
     * firstOrError fails with NoSuchElementException.
     */
    override fun observeVerificationInfo(): Observable<ExtendedVerificationInfo> {
        // Use the account from the arguments if present, otherwise load it by id
        return (if (accountArgs.account != null) Single.just(accountArgs.account)
                else accountsUseCase.accountStream(accountArgs.accountId).firstOrError())
                .flatMapObservable { account ->
                    if (!account.isFiatAccount()) {
                        Observable.empty()
                    } else {
                        // Keeps following the verification stream and drops each emission whose
                        // status is not in fraudStatuses.
                        verificationUseCase.observeVerificationInfo()
                                .filter { fraudStatuses.contains(it.verificationStatus) }
                    }
                }
    }

    private companion object {
        // Only these verification statuses are passed on for fiat accounts
        val fraudStatuses = setOf(
                VerificationStatus.FRAUD,
                VerificationStatus.PFRAUD)
    }
}
