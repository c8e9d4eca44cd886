/*
 * Orders devices with the current one first and the rest by added date, newest first.
 */
package com.obdavex.presenters.device.list.view

import com.obdavex.model.device.VerifiedDevice

internal object DeviceOrderComparator : Comparator<VerifiedDevice> {

    override fun compare(device1: VerifiedDevice, device2: VerifiedDevice): Int {
        return when {
            device1.isCurrent -> -1
            device2.isCurrent -> 1
            else -> device2.dateAdded.compareTo(device1.dateAdded)
        }
    }
}
