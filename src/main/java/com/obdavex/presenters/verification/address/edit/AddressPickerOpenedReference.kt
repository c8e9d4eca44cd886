/*
 * A callable object that reports the opening of an address picker to the analytics tracker each
 * time it is invoked.
 */
package com.obdavex.presenters.verification.address.edit

import com.obdavex.analytics.tracking.AddressPickerTracker

/**
 * Function reference to [AddressPickerTracker.addressPickerOpened].
 */
private class AddressPickerOpenedReference(
    private val tracker: AddressPickerTracker
) : () -> Unit {
    override fun invoke() {
        tracker.addressPickerOpened()
    }
}
