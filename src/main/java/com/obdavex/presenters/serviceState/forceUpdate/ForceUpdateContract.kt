/*
 * Groups the screen's view type, which adds no members beyond BaseView.
 */
package com.obdavex.presenters.serviceState.forceUpdate

import com.obdavex.core.presentation.presenter.BaseView

interface ForceUpdateContract {

    interface View : BaseView
}
