/*
 * Declares the view side of the confirmation screen, which is given the details to render as
 * controls.
 */
package com.obdavex.presenters.common.confirmation

import com.obdavex.core.presentation.presenter.BaseView

interface MoneyOperationConfirmationContract {

    interface View : BaseView {

        fun showControls(details: MoneyOperationDetails)
    }
}
