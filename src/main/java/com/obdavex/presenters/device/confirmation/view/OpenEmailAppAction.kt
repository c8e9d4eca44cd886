/*
 * Click action for the info view's main button: given the confirmation presenter, it calls
 * onCancelClicked.
 */
package com.obdavex.presenters.device.confirmation.view

import com.obdavex.presenters.device.confirmation.DeviceConfirmationContract

internal object OpenEmailAppAction : (DeviceConfirmationContract.Presenter) -> Unit {
    override fun invoke(presenter: DeviceConfirmationContract.Presenter) = presenter.onCancelClicked()
}
