package com.obdavex.presenters.checkout.billingAddress.presenter

import com.obdavex.model.profile.Address

/**
 * Receives the billing address once the user confirms it.
 */
interface AddressResultListener {

    /**
     * Receives the profile's residence address when continue is pressed.
     */
    fun deliverAddress(address: Address)
}
