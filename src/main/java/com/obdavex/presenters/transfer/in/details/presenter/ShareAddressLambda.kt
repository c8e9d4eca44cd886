/*
 * Wraps the plain address from the stable coin details in a CryptoAddress and hands it to the
 * actions callback's share handler when invoked, so it can be passed wherever a no-argument
 * callback is expected.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.accounts.StableCoinDetails
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.transfer.`in`.details.presenter.TransferInDetailsFactory.TransferInDetailsActions

internal class ShareAddressLambda(private val applyReceiver: List<*>, private val currency: Currency.CryptoCurrency, private val bankDetailsFactory: BankDetailsFactory,
                                  private val coinDetails: StableCoinDetails, private val actions: TransferInDetailsActions, private val listOfDetails: List<Pair<String, String>>,
                                  private val federationAddressAllowed: Boolean) : Function0<Unit> {
    override fun invoke() {
        // Only the address is given to CryptoAddress; the federation address and memo from
        // coinDetails are not included in what gets shared.
        actions.onShareAddress(CryptoAddress(coinDetails.getAddress()))
    }
}
