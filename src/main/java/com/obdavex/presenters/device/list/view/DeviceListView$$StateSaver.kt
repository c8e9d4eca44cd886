/*
 * Writes the view's removingDevice into the instance-state bundle under the "RemovingDevice" key
 * and reads it back on restore. This lets the device awaiting delete confirmation survive
 * recreation. Save and restore must use the same key.
 */
package com.obdavex.presenters.device.list.view

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.obdavex.model.device.VerifiedDevice

open class `DeviceListView$$StateSaver`<T : DeviceListView> : Injector.Object<T>() {

    override fun save(target: T, outState: Bundle) {
        HELPER.putParcelable(outState, "RemovingDevice", target.removingDevice)
    }

    override fun restore(target: T, savedState: Bundle) {
        // The nullable cast lets a stored null restore as null.
        target.removingDevice = HELPER.getParcelable(savedState, "RemovingDevice") as VerifiedDevice?
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.obdavex.presenters.device.list.view.DeviceListView\$\$StateSaver", BUNDLERS)
    }
}
