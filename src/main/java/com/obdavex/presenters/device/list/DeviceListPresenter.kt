/*
 * Presenter side of the device list, receiving taps on a device and on its remove control.
 */
package com.obdavex.presenters.device.list

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.model.device.VerifiedDevice

interface DeviceListPresenter : Presenter {
    fun onDeviceClicked(device: VerifiedDevice)

    fun onDeviceRemoveClicked(device: VerifiedDevice)
}
