/*
 * Declares what a device list screen must show: the full list of verified devices, or a single
 * device.
 */
package com.obdavex.presenters.device.list

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.device.VerifiedDevice

interface DeviceListContract {
    interface View: BaseView {
        fun showDevices(devices: List<VerifiedDevice>)

        fun showDevice(device: VerifiedDevice)
    }
}
