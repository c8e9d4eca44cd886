/*
 * Presenter actions the pin setup screen exposes: showing the hint and clearing fields.
 */
package com.obdavex.presenters.unlock.pin.setup

import com.obdavex.core.presentation.presenter.Presenter

interface PinSetupPresentable : Presenter {
    fun showSetupHint()
    fun clearPinFields()
}
