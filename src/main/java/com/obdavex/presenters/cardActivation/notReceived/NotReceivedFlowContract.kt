/*
 * View contract for the flow; it adds nothing to BaseView.
 */
package com.obdavex.presenters.cardActivation.notReceived

import com.obdavex.core.presentation.presenter.BaseView

interface NotReceivedFlowContract {
    interface View : BaseView
}
