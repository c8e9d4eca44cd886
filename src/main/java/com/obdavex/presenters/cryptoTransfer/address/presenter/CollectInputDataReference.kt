/*
 * Function object that passes its Boolean argument on to the presenter's collectInputData and
 * returns that CryptoAddress Single unchanged.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.model.accounts.CryptoAddress
import io.reactivex.Single

internal class CollectInputDataReference(private val presenter: CryptoTransferAddressPresenter) : (Boolean) -> Single<CryptoAddress> {
    override fun invoke(p1: Boolean): Single<CryptoAddress> = presenter.collectInputData(p1)
}
