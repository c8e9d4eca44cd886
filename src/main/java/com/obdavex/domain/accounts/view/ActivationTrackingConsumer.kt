/*
 * Subscribe callback for activation that reports the account's currency code to the activator's
 * tracker when the activation Completable is subscribed.
 */
package com.obdavex.domain.accounts.view

import com.obdavex.model.accounts.Account
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class ActivationTrackingConsumer(

    val activator: CryptoAccountActivationImpl,

    val account: Account

) : Consumer<Disposable> {

    override fun accept(activation: Disposable) {
        activator.tracker.activateWalletAddress(account.currency.code)
    }
}
