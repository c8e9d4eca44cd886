/*
 * Declares the device confirmation screen's roles. The view joins the email confirmation and smart
 * login views and adds callbacks for showing a code and confirmation.
 */
package com.obdavex.presenters.device.confirmation

import com.obdavex.presenters.common.confirmationWithEmail.ConfirmationWithEmailContract
import com.obdavex.presenters.smartLogin.SmartLoginContract

interface DeviceConfirmationContract {

    interface View : ConfirmationWithEmailContract.View, SmartLoginContract.View {
        fun showConfirmationCode(code: String)
        fun showDeviceConfirmed()
    }

    interface Presenter : ConfirmationWithEmailContract.Presenter

    interface Router: ConfirmationWithEmailContract.Router
}
