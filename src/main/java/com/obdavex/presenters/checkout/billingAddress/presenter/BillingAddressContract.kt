/*
 * View contract for the billing address screen, which only needs to display one address.
 */
package com.obdavex.presenters.checkout.billingAddress.presenter

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.profile.Address

interface BillingAddressContract {
    interface View : BaseView {

        fun showAddress(address: Address)
    }
}
