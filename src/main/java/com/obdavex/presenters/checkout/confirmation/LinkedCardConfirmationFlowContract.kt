/*
 * Declares the flow's view contract, which adds nothing to BaseView.
 */
package com.obdavex.presenters.checkout.confirmation

import com.obdavex.core.presentation.presenter.BaseView

interface LinkedCardConfirmationFlowContract {

    interface View : BaseView

}
