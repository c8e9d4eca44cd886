/*
 * User actions on the billing address screen: editing the address or continuing with it.
 */
package com.obdavex.presenters.checkout.billingAddress.presenter

import com.obdavex.core.presentation.presenter.Presenter

interface BillingAddressActions : Presenter {

    fun onEditAddressClicked()

    fun onContinueClicked()
}
