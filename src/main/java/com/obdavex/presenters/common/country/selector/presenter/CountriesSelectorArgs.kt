/*
 * Carries the countries already chosen into the selector screen and lets them cross a Parcel.
 * writeToParcel writes a count and then each country, and CREATOR reads that count back and
 * rebuilds the list in the same order, so the two sides must change together.
 */
package com.obdavex.presenters.common.country.selector.presenter

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.region.Country
import com.mobile.core.common.BaseArgs

data class CountriesSelectorArgs(
    val selectedCountries: List<Country> = emptyList()
) : BaseArgs() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows how many entries follow; an empty list writes
        // only 0.
        dest.writeInt(selectedCountries.size)
        selectedCountries.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountriesSelectorArgs> =
            object : Parcelable.Creator<CountriesSelectorArgs> {
                override fun createFromParcel(source: Parcel): CountriesSelectorArgs {
                    val count = source.readInt()
                    val countries = ArrayList<Country>(count)
                    repeat(count) {
                        // Each country is read with this class's loader, one per written entry.
                        countries.add(source.readParcelable(CountriesSelectorArgs::class.java.classLoader))
                    }
                    return CountriesSelectorArgs(countries)
                }

                override fun newArray(size: Int): Array<CountriesSelectorArgs?> = arrayOfNulls(size)
            }
    }
}
