/*
 * Declares the actions the screen forwards: submitting an entered code and opening the FAQ.
 */
package com.obdavex.presenters.checkout.confirmation.codeEnter

import com.obdavex.core.presentation.presenter.Presenter

interface EnterConfirmationCodePresenter : Presenter {

    fun confirmCode(code: String)

    fun onFaqClicked()
}
