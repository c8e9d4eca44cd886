/*
 * Wraps a list of Country values so it can travel in an Intent extra, writing a count and then
 * each item, which CREATOR reads back in the same order.
 */
package com.obdavex.presenters.common.country.selector

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.region.Country

@Suppress("UNUSED")
data class CountriesResult(val items: List<Country>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents() = 0

    override fun toString() = "Result(items=$items)"

    companion object CREATOR : Parcelable.Creator<CountriesResult> {
        override fun createFromParcel(parcel: Parcel): CountriesResult {
            // The count read first sizes the list, so the reads mirror writeToParcel: three items
            // write 3 and then three parcelables, which come back as a three-item list.
            val items = List(parcel.readInt()) {
                parcel.readParcelable(CountriesResult::class.java.classLoader) as Country
            }
            return CountriesResult(items)
        }

        override fun newArray(size: Int): Array<CountriesResult?> {
            return arrayOfNulls(size)
        }
    }
}
