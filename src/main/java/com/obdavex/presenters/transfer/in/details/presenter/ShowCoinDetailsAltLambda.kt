/*
 * Packages the coin details action as a Function0<Unit>, so a view can hold it as a plain () ->
 * Unit and call it on click.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import com.obdavex.model.accounts.StableCoinDetails
import com.obdavex.presenters.transfer.`in`.details.presenter.TransferInDetailsFactory.TransferInDetailsActions

/**
 * Behaves the same as ShowCoinDetailsLambda: each call forwards to actions.onCoinDetailsAction().
 */
internal class ShowCoinDetailsAltLambda(private val bankDetailsFactory: BankDetailsFactory, private val coinDetails: StableCoinDetails,
                                        private val actions: TransferInDetailsActions, private val listOfDetails: List<Pair<String, String>>, private val federationAddressAllowed: Boolean) :
        Function0<Unit> {
    /**
     * Calls with no arguments, so the callee must already know which coin's details to show.
     */
    override fun invoke() {
        actions.onCoinDetailsAction()
    }
}
