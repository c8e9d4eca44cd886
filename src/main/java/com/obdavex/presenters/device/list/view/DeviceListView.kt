/*
 * Fragment that lists verified devices and asks for confirmation before one is removed. The
 * presenter pushes lists through showDevices into the adapter. It calls showDevice to open the
 * delete dialog for a device. That device is held in removingDevice, kept across recreation
 * through @State, and read by DeleteConfirmClickListener when the positive button is pressed. The
 * presenter must be assigned before onCreate, which reads it to build the adapter.
 */
package com.obdavex.presenters.device.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evernote.android.state.State
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.model.device.VerifiedDevice
import com.obdavex.presenters.device.list.DeviceListContract
import com.obdavex.presenters.device.list.DeviceListPresenter
import common.ui.dialogs.alert.AlertDialogManager

class DeviceListView : BaseFragment(), DeviceListContract.View {

    /**
     * Lateinit and assigned from outside, so any use before assignment throws.
     */
    lateinit var presenter: DeviceListPresenter

    private lateinit var dialogDeleteCurrentDevice: AlertDialogManager
    private lateinit var deviceListAdapter: DeviceListAdapter

    @State
    var removingDevice: VerifiedDevice? = null

    override fun showDevice(device: VerifiedDevice) {
        // Stored before the dialog opens so the confirm listener can find it, and so it is saved
        // if the fragment is recreated while the dialog is showing.
        removingDevice = device
        dialogDeleteCurrentDevice.show()
    }

    override fun showDevices(devices: List<VerifiedDevice>) {
        deviceListAdapter.setItems(devices)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog is tracked under a fixed tag. Its positive button reaches back to this
        // fragment, and the listener reads removingDevice at click time.
        dialogDeleteCurrentDevice = AlertDialogManager(fragmentManager, DELETE_DEVICE_DIALOG_TAG)
            .apply {
                setTitle(getText(R.string.delete_current_device_dialog_title))
                setMessage(getText(R.string.delete_current_device_dialog_message))
            }
            .setCancelable(true)
            .apply {
                setNegativeButton(getString(R.string.delete_current_device_dialog_button_negative))
                setPositiveButton(
                    getText(R.string.delete_current_device_dialog_button_positive),
                    DeleteConfirmClickListener(this@DeviceListView)
                )
            }

        // Row action clicks go to the presenter's onDeviceClicked. In this code, only the dialog's
        // confirm listener requests removal.
        deviceListAdapter = DeviceListAdapter(presenter::onDeviceClicked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.device_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.rvDevices).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter is created in onCreate, so the same instance, with its items, is
            // reattached whenever the view is recreated.
            adapter = deviceListAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val DELETE_DEVICE_DIALOG_TAG = "confirm-remove-device"
    }
}
