package com.obdavex.presenters.device.list.presenter

import com.obdavex.analytics.tracking.SecurityTracker
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.device.DeleteDeviceUseCase
import com.obdavex.domain.device.DeviceListUseCase
import com.obdavex.model.device.VerifiedDevice
import com.obdavex.presenters.device.list.DeviceListContract
import com.obdavex.presenters.device.list.DeviceListRouter

internal class DeviceListPresenter(
    private val deleteDeviceUseCase: DeleteDeviceUseCase,
    private val devicesUseCase: DeviceListUseCase,
    private val router: DeviceListRouter,
    private val userSession: SessionManager,
    tracker: SecurityTracker
) : BasePresenterImpl<DeviceListContract.View>(tracker::deviceListOpened), DeviceListContract.Presenter {

    private lateinit var devicesObserver: TagObserver<List<VerifiedDevice>>
    private lateinit var observerFactory: ObserverFactory

    private var devices = mutableListOf<VerifiedDevice>()

    private fun removeDevice(device: VerifiedDevice) {
        devices.remove(device)
        mView.showDevices(devices)

        // Removing the current device ends the session
        if (device.isCurrent) {
            // The session is closed before navigating, so the next screen starts without it.
            userSession.close()
            router.navigateBack()
        }
    }

    private fun deleteDevice(device: VerifiedDevice) {
        // A delete already in flight for this device id is ignored, so repeated taps never send a
        // second request.
        if (isAnyTagSubscribed(device.deviceId)) return

        // Each observer is tagged with the device id. The row is removed only when the delete
        // completes, so a failed delete leaves it listed.
        val observer = getOrCreateObserver(device.deviceId) {
            observerFactory.newBuilder<Unit>()
                    .tag(device.deviceId)
                    .onComplete { removeDevice(device) }
                    .build()
        }

        deleteDeviceUseCase.deleteDevice(device.deviceId, device.isCurrent)
                .bindWithView(observer)
    }

    private fun onVerifiedDevicesLoaded(list: List<VerifiedDevice>) {
        // A mutable copy lets removeDevice drop entries without reloading.
        devices = list.toMutableList()
        mView.showDevices(devices)
    }

    override fun attachView(output: DeviceListContract.View, observerFactory: ObserverFactory) {
        super.attachView(output, observerFactory)

        // Kept for per-device delete observers. attachView must run before loadDevices or a
        // delete, since both lateinit fields are set here.
        this.observerFactory = observerFactory

        this.devicesObserver = observerFactory
                .newStreamBuilder<List<VerifiedDevice>>(
                        progressBehavior = ProgressBehavior.WHILE_EMPTY,
                        progressType = ProgressType.SIMPLE,
                        canEmit = { devices.isNotEmpty() },
                        dataMode = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
                )
                .onNext(::onVerifiedDevicesLoaded)
                .build()
    }

    override fun loadDevices(view: DeviceListContract.View, restored: Boolean) {
        super.loadDevices(view, restored)

        devicesUseCase.devices
                .bindWithView(devicesObserver)
    }

    override fun onDeviceClicked(device: VerifiedDevice) {
        if (!device.isCurrent) deleteDevice(device) else mView.showDevice(device)
    }

    override fun onDeviceRemoveClicked(device: VerifiedDevice) {
        deleteDevice(device)
    }
}
