package com.obdavex.presenters.obdavexToken

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.info.infoView.InfoViewArgs

/**
 * Contract for the screen that explains the Obdavex token.
 */
interface ObdavexTokenInfoContract {

    interface View : BaseView {

        /**
         * May be called again each time a new view model arrives.
         */
        fun showInfo(infoViewArgs: InfoViewArgs)
    }
}
