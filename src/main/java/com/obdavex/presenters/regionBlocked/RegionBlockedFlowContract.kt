/*
 * View contract for the region-blocked flow; it adds nothing to BaseView.
 */
package com.obdavex.presenters.regionBlocked

import com.obdavex.core.presentation.presenter.BaseView

interface RegionBlockedFlowContract {

    interface View : BaseView

}
