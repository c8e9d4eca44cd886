/*
 * Holds values fixed at construction in private vals and turns a click into a dismiss request on
 * the shared TransferInDetailsActions.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import com.obdavex.model.accounts.StableCoinDetails
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.transfer.`in`.details.presenter.TransferInDetailsFactory.TransferInDetailsActions

/**
 * Function0 click handler. Each call forwards to actions.onDismiss(), so repeated invocations
 * dismiss again.
 */
internal class DismissDetailsLambda(private val applyReceiver: List<*>, private val currency: Currency.CryptoCurrency, private val bankDetailsFactory: BankDetailsFactory,
                                    private val coinDetails: StableCoinDetails, private val actions: TransferInDetailsActions, private val listOfDetails: List<Pair<String, String>>,
                                    private val federationAddressAllowed: Boolean) : Function0<Unit> {
    /**
     * The actions object is the only path out, so it must be ready to handle onDismiss whenever
     * the view fires this.
     */
    override fun invoke() {
        actions.onDismiss()
    }
}
