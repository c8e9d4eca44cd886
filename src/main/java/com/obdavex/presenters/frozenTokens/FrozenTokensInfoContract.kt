/*
 * Defines the frozen tokens view, which adds one call on top of BaseView that takes prepared info
 * arguments to display.
 */
package com.obdavex.presenters.frozenTokens

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.info.infoView.InfoViewArgs

interface FrozenTokensInfoContract {

    interface View : BaseView {

        fun showInfo(args: InfoViewArgs)
    }
}
