/*
 * View contract for the document number screen, which shows a title and a caption from string
 * resources and returns the number the user entered.
 */
package com.obdavex.presenters.verification.poi

import androidx.annotation.StringRes
import com.obdavex.core.presentation.presenter.BaseView

interface PoiDocumentNumberContract {

    interface View : BaseView {

        fun showTitle(@StringRes titleRes: Int)

        fun showCaption(@StringRes titleRes: Int)

        fun getDocumentNumber(): String
    }
}
