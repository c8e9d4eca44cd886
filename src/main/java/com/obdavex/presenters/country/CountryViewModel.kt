/*
 * Holds a country together with its display name and flag text so that it can be passed through a
 * Parcel, with equality and hashing over all three fields. writeToParcel writes country,
 * displayName and flag in that order, and the nested Creator reads them back in the same order.
 * CREATOR exposes that Creator to the Android parceling framework.
 */
package com.obdavex.presenters.country

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.region.Country

class CountryViewModel(
    val country: Country,
    val displayName: String,
    val flag: String
) : Parcelable {

    /**
     * Country code (alpha2), not the display name.
     */
    val countryName: String
        get() = country.alpha2

    /**
     * The write order must match the read order in createFromParcel; swapping the two writeString
     * calls would silently swap displayName and flag on the receiving side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(country, flags)
        dest.writeString(displayName)
        dest.writeString(flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryViewModel) return false

        if (country != other.country) return false
        if (displayName != other.displayName) return false
        if (flag != other.flag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = country.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + flag.hashCode()
        return result
    }

    override fun toString(): String {
        return "CountryViewModel(country=$country, displayName=$displayName, flag=$flag)"
    }


    class Creator : Parcelable.Creator<CountryViewModel> {
        /**
         * The !! assertions make unparceling throw if the parcel yields a null country or string,
         * rather than building a view model with missing fields.
         */
        override fun createFromParcel(source: Parcel): CountryViewModel = CountryViewModel(
            source.readParcelable<Country>(CountryViewModel::class.java.classLoader)!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<CountryViewModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryViewModel> = Creator()
    }
}
