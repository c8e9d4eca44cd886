/*
 * Turns a tap into a request to open the coin details, stored as a Function0<Unit> so it fits any
 * () -> Unit parameter.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import com.obdavex.model.accounts.StableCoinDetails
import com.obdavex.presenters.transfer.`in`.details.presenter.TransferInDetailsFactory.TransferInDetailsActions

/**
 * Function0 click handler. Each call forwards to actions.onCoinDetailsAction() with no arguments.
 */
internal class ShowCoinDetailsLambda(private val bankDetailsFactory: BankDetailsFactory, private val coinDetails: StableCoinDetails,
                                     private val actions: TransferInDetailsActions, private val listOfDetails: List<Pair<String, String>>, private val federationAddressAllowed: Boolean) :
        Function0<Unit> {
    /**
     * Keeps no state, so each invocation makes exactly one onCoinDetailsAction call.
     */
    override fun invoke() {
        actions.onCoinDetailsAction()
    }
}
