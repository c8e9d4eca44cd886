/*
 * Events the faster payment form sends its presenter: each input edit and the done tap.
 */
package com.obdavex.presenters.transfer.out.fasterPayment

import com.obdavex.core.presentation.presenter.Presenter

interface FasterPaymentPresenter: Presenter {

    fun onInputChanged()

    fun onDoneClicked()
}
