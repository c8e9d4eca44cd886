/*
 * Shows the user's verified devices and deletes them on request. onAttach must run first, since it
 * builds the stream observer and keeps the factory. onBind then subscribes to the device list, and
 * each emitted list replaces the local copy and is shown. A delete runs through an observer tagged
 * with the device id, and on completion it drops that device from the same local list. Deleting
 * the current device also closes the session and navigates back.
 */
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
import com.obdavex.presenters.device.list.DeviceListPresenter as DeviceListPresenterContract
import com.obdavex.presenters.device.list.DeviceListRouter

class DeviceListPresenter(
    private val deleteDeviceUseCase: DeleteDeviceUseCase,
    private val devicesUseCase: DeviceListUseCase,
    private val router: DeviceListRouter,
    private val userSession: SessionManager,
    tracker: SecurityTracker
) : BasePresenterImpl<DeviceListContract.View>(tracker::trackSecurityDeviceListOpened), DeviceListPresenterContract {

    private lateinit var devicesObserver: TagObserver<List<VerifiedDevice>>
    private lateinit var observerFactory: ObserverFactory

    /**
     * The load path and the delete path share this list. Its emptiness decides whether progress
     * shows and whether load errors are suppressed.
     */
    private var devices = mutableListOf<VerifiedDevice>()

    private fun removeDevice(device: VerifiedDevice) {
        devices.remove(device)
        view.showDevices(devices)

        // Removing the current device ends the session
        if (device.isCurrent) {
            userSession.close()
            router.navigateBack()
        }
    }

    private fun deleteDevice(device: VerifiedDevice) {
        // Returns early while an observer tagged with this device id is still subscribed, so
        // repeated taps don't send a second delete for the same device.
        if (isAnyTagSubscribed(device.deviceId)) return

        // The observer is looked up or created under the device id, which is the same tag the
        // guard above checks.
        val observer = getOrCreateObserver(device.deviceId) {
            observerFactory.newBuilder<Unit>()
                    .withTag(device.deviceId)
                    .addCompleteAction { removeDevice(device) }
                    .build()
        }

        deleteDeviceUseCase.deleteDevice(device.deviceId, device.isCurrent)
                .subscribeManaged(observer)
    }

    private fun onVerifiedDevicesLoaded(list: List<VerifiedDevice>) {
        // Copied into a mutable list so that later removals never change the list the stream
        // emitted.
        devices = list.toMutableList()
        view.showDevices(devices)
    }

    override fun onAttach(output: DeviceListContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // Kept for per-device delete observers. onAttach must run before onBind or a
        // delete, since both lateinit fields are set here.
        this.observerFactory = observerFactory

        // Progress shows only while no devices are held. Once devices are shown, load errors are
        // suppressed and the stale list stays visible.
        this.devicesObserver = observerFactory
                .newStreamBuilder<List<VerifiedDevice>>(
                        progressBehavior = ProgressBehavior.WHILE_EMPTY,
                        progressType = ProgressType.SIMPLE,
                        hasData = { devices.isNotEmpty() },
                        defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
                )
                .addNextAction(::onVerifiedDevicesLoaded)
                .build()
    }

    override fun onBind(view: DeviceListContract.View, isFinalBinding: Boolean) {
        super.onBind(view, isFinalBinding)

        devicesUseCase.getDevices()
                .subscribeManaged(devicesObserver)
    }

    override fun onDeviceClicked(device: VerifiedDevice) {
        // Tapping any other device deletes it at once. Tapping the current device only opens its
        // details, so only the remove action reaches the session-closing path.
        if (!device.isCurrent) deleteDevice(device) else view.showDevice(device)
    }

    override fun onDeviceRemoveClicked(device: VerifiedDevice) {
        deleteDevice(device)
    }
}
