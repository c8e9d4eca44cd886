/*
 * Click action for the info view's link: given the confirmation presenter, it calls
 * onResendClicked.
 */
package com.obdavex.presenters.device.confirmation.view

import com.obdavex.presenters.device.confirmation.DeviceConfirmationContract

internal object ResendEmailAction : (DeviceConfirmationContract.Presenter) -> Unit {
    override fun invoke(presenter: DeviceConfirmationContract.Presenter) = presenter.onResendClicked()
}
