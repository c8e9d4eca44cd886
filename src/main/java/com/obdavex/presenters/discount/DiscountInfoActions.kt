/*
 * User actions the discount info screen forwards to its presenter.
 */
package com.obdavex.presenters.discount

import com.obdavex.core.presentation.presenter.Presenter

interface DiscountInfoActions : Presenter {

    fun onFaqClicked()

    fun onTopUpClicked()
    fun onVerificationClicked()
}
