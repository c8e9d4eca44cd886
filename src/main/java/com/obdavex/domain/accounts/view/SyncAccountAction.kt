package com.obdavex.domain.accounts.view

import com.obdavex.model.accounts.Account
import io.reactivex.functions.Action

internal class SyncAccountAction(

    val activator: CryptoAccountActivationImpl,

    val account: Account

) : Action {

    /**
     * Passes only the account id. Any result of selectAccount is discarded because run returns Unit.
     */
    override fun run() {
        activator.accountService.selectAccount(account.id)
    }
}
