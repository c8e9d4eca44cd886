/*
 * Parcelable creator for AnalyticsObject that rebuilds one through its Parcel constructor and
 * makes null-filled arrays of the requested size.
 */
package com.obdavex.analytics

import android.os.Parcel
import android.os.Parcelable

class UnlockSubcomponent : Parcelable.Creator<AnalyticsObject<Any>> {
    override fun createFromParcel(source: Parcel): AnalyticsObject<Any> {
        return AnalyticsObject<Any>(source)
    }

    override fun newArray(size: Int): Array<AnalyticsObject<Any>?> {
        return arrayOfNulls<AnalyticsObject<Any>?>(size)
    }
}
