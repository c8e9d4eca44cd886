/*
 * View contract for the card-linking flow; adds nothing beyond BaseView.
 */
package com.obdavex.presenters.checkout.add

import com.obdavex.core.presentation.presenter.BaseView

interface CheckoutLinkCardFlowContract {

    interface View: BaseView
}
