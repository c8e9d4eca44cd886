/*
 * Declares the view calls that IBAN validation drives: a checking indicator, hiding an error and
 * showing one.
 */
package com.obdavex.presenters.transfer.out.validateIban

import com.obdavex.core.presentation.presenter.BaseView

interface ValidateIbanContract {

    interface View : BaseView {

        fun showChecking()

        fun hideError()

        fun showError(bic: String)
    }
}
