/*
 * View contract for the amount flow, adding nothing beyond BaseView.
 */
package com.obdavex.presenters.checkout.amount

import com.obdavex.core.presentation.presenter.BaseView

interface CheckoutAmountFlowContract {

    interface View : BaseView
}
