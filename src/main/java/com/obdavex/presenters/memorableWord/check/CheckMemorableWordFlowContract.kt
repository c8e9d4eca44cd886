/*
 * Declares the view operations that the memorable word check flow presenter drives.
 */
package com.obdavex.presenters.memorableWord.check

import com.obdavex.core.presentation.presenter.BaseView

interface CheckMemorableWordFlowContract {

    interface View : BaseView {

        fun showLoading()

        fun hideLoading()

        fun showError()

    }
}
