/*
 * Forwards a list of options to the view's setAddressOptions, so that view method can be passed as
 * a one-argument function.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.presenters.cryptoTransfer.address.CryptoTransferAddressContract

internal class SetAddressOptionsReference(

    private val receiver: CryptoTransferAddressContract.View

) : Function1<List<Any>, Unit> {

    override fun invoke(value: List<Any>) = receiver.setAddressOptions(value)
}
