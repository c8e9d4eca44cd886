/*
 * Activates an account's address through the repository, tracking the attempt on subscribe and
 * selecting the account in AccountsManager once activation completes.
 */
package com.obdavex.domain.accounts.view

import com.obdavex.analytics.tracking.AccountTracker
import com.obdavex.accounts.AccountsManager
import com.obdavex.accounts.CryptoAccountRepository
import com.obdavex.model.accounts.Account
import io.reactivex.Completable

class CryptoAccountActivationImpl(

    private val cryptoAccountsService: CryptoAccountRepository,

    internal val accountService: AccountsManager,

    internal val tracker: AccountTracker

) : CryptoAccountActivation {

    override fun activate(account: Account): Completable {
        // If activation errors, doOnComplete never runs, so the account is not selected.
        return cryptoAccountsService.activateAddress(account.id)
            .doOnSubscribe(ActivationTrackingConsumer(this, account))
            .doOnComplete(SyncAccountAction(this, account))
    }
}
