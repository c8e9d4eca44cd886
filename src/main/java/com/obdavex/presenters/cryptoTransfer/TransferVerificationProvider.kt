/*
 * Produces verification info for the current transfer, emitting only once the relevant account
 * needs verification for transfers. Stablecoins are checked against the fiat accounts for that
 * currency, and all other currencies against the crypto account.
 */
package com.obdavex.presenters.cryptoTransfer

import com.obdavex.account.factory.VerificationUseCase
import com.obdavex.domain.accounts.fiat.FiatAccountsUseCase
import com.obdavex.domain.accounts.view.CryptoAccountsUseCase
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.verification.flow.VerificationInfoProvider
import io.reactivex.Observable

class TransferVerificationProvider(
        private val verificationUseCase: VerificationUseCase,
        private val cryptoAccountsUseCase: CryptoAccountsUseCase,
        private val fiatAccountsUseCase: FiatAccountsUseCase,
        private val transferArgs: CryptoTransferArgs
) : VerificationInfoProvider {

    override fun verificationInfoStream(): Observable<ExtendedVerificationInfo> {
        val accountAction =
                if (transferArgs.currency.isStableCoin())
                    fiatAccountsUseCase.fiatAccountsByCurrency(transferArgs.currency).filter(FiatTransferAllowedPredicate)
                else
                    cryptoAccountsUseCase.getAccount(transferArgs.currency).filter(CryptoTransferAllowedPredicate)

        // switchMap subscribes to the verification stream anew on each account emission that
        // passes the filter, cancelling the previous subscription. If no emission passes, nothing
        // is emitted.
        return accountAction.switchMap { verificationUseCase.observeVerificationInfo() }
    }
}
