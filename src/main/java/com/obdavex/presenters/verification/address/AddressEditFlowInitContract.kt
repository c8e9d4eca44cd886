/*
 * Marker view contract for the flow's first screen; it adds nothing to BaseView.
 */
package com.obdavex.presenters.verification.address

import com.obdavex.core.presentation.presenter.BaseView

interface AddressEditFlowInitContract {
    interface View : BaseView
}
