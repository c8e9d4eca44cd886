/*
 * The view side only receives built info arguments and displays them.
 */
package com.obdavex.presenters.discount

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.info.infoView.InfoViewArgs

interface DiscountInfoContract {

    interface View : BaseView {

        fun showInfo(info: InfoViewArgs)
    }
}
