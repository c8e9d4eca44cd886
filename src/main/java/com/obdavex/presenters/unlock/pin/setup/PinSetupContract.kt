/*
 * Declares what the pin setup view exposes, the entered pin and optional confirmation, and the
 * message, button, progress and keyboard toggles it accepts.
 */
package com.obdavex.presenters.unlock.pin.setup

import com.obdavex.core.presentation.presenter.BaseView

interface PinSetupContract {
    interface View : BaseView {
        val pin: String
        val pinConfirmation: String?
        fun showMessage(message: Int)
        fun setNextEnabled(enabled: Boolean)
        fun setProgressVisible(visible: Boolean)
        fun setKeyboardVisible(visible: Boolean)
    }
}
