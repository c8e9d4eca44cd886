/*
 * Turns a positive click in the delete dialog into a removal request for the device the view
 * holds; with no held device, it does nothing.
 */
package com.obdavex.presenters.device.list.view

import android.content.DialogInterface

internal class DeleteConfirmClickListener(private val view: DeviceListView) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        view.removingDevice?.let {
            view.presenter.onDeviceRemoveClicked(it)
        }
    }
}
