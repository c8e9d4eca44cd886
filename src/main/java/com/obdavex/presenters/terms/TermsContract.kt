/*
 * Declares the terms screen view, which adds only the ability to show a disagreement.
 */
package com.obdavex.presenters.terms

import com.obdavex.core.presentation.presenter.BaseView

interface TermsContract {

    interface View : BaseView {

        fun showDisagreement()
    }
}
