/*
 * Rx Action that, when run, hands its fixed address to the wrapped presenter's onAddressSet.
 */
package com.obdavex.presenters.addressedit

import com.obdavex.model.profile.Address
import io.reactivex.functions.Action

internal class AddressSetAction(private val presenter: CheckoutAddressPresenter,
                                private val address: Address): Action {

    override fun run() {
        presenter.presenter.onAddressSet(address)
    }

}
