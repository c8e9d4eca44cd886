/*
 * Declares what the presenter can ask of the checklist screen: show state, toggle submit, read
 * custom occupation text, refresh options.
 */
package com.obdavex.presenters.verification.cdd.list

import com.obdavex.core.presentation.presenter.BaseView

interface CDDContract {

    interface View : BaseView {
        fun showScreenState(screenState: CDDScreenState)
        fun setSubmitEnabled(value: Boolean)
        fun getOccupationCustom(): String?
        fun refreshOptions()
    }

}
