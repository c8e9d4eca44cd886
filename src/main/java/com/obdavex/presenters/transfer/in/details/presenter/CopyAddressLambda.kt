/*
 * Wraps one copy-address callback as a Function0<Unit>, so it can be stored, passed wherever
 * Kotlin expects a () -> Unit, and run later with handler().
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.transfer.`in`.details.presenter.TransferInDetailsFactory.TransferInDetailsActions

/**
 * Function0 click handler. Each call passes the CryptoAddress captured at construction to
 * actions.onCopyAddress.
 */
internal class CopyAddressLambda(private val applyReceiver: List<*>, private val bankDetailsFactory: BankDetailsFactory, private val listOfDetails: List<Pair<String, String>>,
                                 private val address: CryptoAddress, private val federationAddressAllowed: Boolean, private val actions: TransferInDetailsActions, private val currency: Currency) :
        Function0<Unit> {
    /**
     * Keeps no state between calls, so two clicks mean two onCopyAddress calls with the same
     * address.
     */
    override fun invoke() {
        actions.onCopyAddress(address)
    }
}
