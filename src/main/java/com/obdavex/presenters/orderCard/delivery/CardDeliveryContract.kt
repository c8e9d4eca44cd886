/*
 * Declares the view side of the delivery screen, which only needs to display a given address.
 */
package com.obdavex.presenters.orderCard.delivery

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.profile.Address

interface CardDeliveryContract {

    interface View : BaseView {
        fun showAddress(address: Address)
    }
}
