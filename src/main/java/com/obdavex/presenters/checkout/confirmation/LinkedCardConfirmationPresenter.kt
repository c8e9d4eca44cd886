/*
 * Flow presenter contract; it is also an account-picker callback, and info-screen buttons call
 * confirm and dismiss.
 */
package com.obdavex.presenters.checkout.confirmation

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.checkout.accountPicker.TopUpAccountPickerCallback

interface LinkedCardConfirmationPresenter : Presenter, TopUpAccountPickerCallback {

    fun confirm()

    fun dismiss()

}
