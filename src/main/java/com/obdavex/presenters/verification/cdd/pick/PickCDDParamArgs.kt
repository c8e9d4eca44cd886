/*
 * Carries everything the option-picking subscreen needs (the options, which parameter is being
 * picked, the current selection, optional countries, and title and message resource ids) and
 * flattens it to a Parcel. createFromParcel must read the fields in exactly the order
 * writeToParcel writes them, because a Parcel is read by position.
 */
package com.obdavex.presenters.verification.cdd.pick

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.region.Country
import com.obdavex.model.verification.CDDOption
import com.mobile.core.common.BaseArgs

data class PickCDDParamArgs(
        val items: List<CDDOption>,
        val type: PickCDDParamType,
        val selectedItem: CDDOption?,
        val countries: List<Country> = emptyList(),
        val showCountries: Boolean = false,
        val title: Int,
        val message: Int
) : BaseArgs() {

    companion object {

        @JvmField
        val CREATOR = PickCDDParamArgsCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size is written first so that createFromParcel knows how many entries to read back,
        // and countries use the same scheme.
        dest.writeInt(items.size)
        items.forEach { dest.writeParcelable(it, flags) }
        // The enum is stored by name and restored with valueOf, so a name the enum no longer has
        // makes reading throw IllegalArgumentException.
        dest.writeString(type.name)
        dest.writeParcelable(selectedItem, flags)
        dest.writeInt(countries.size)
        countries.forEach { dest.writeParcelable(it, flags) }
        // Stored as 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (showCountries) 1 else 0)
        dest.writeInt(title)
        dest.writeInt(message)
    }

    /**
     * An implementation of [Parcelable.Creator] for [PickCDDParamArgs].
     */
    class PickCDDParamArgsCreator : Parcelable.Creator<PickCDDParamArgs> {

        override fun createFromParcel(source: Parcel): PickCDDParamArgs {
            val itemsCount = source.readInt()
            val items = ArrayList<CDDOption>(itemsCount)
            repeat(itemsCount) {
                items.add(source.readParcelable(PickCDDParamArgs::class.java.classLoader)!!)
            }
            val type = PickCDDParamType.valueOf(source.readString()!!)
            // selectedItem may be null, so it is read without !!, while every list entry read
            // above must be non-null.
            val selectedItem = source.readParcelable<CDDOption>(PickCDDParamArgs::class.java.classLoader)

            val countriesCount = source.readInt()
            val countries = ArrayList<Country>(countriesCount)
            repeat(countriesCount) {
                countries.add(source.readParcelable(PickCDDParamArgs::class.java.classLoader)!!)
            }

            val showCountries = source.readInt() != 0
            val title = source.readInt()
            val message = source.readInt()

            return PickCDDParamArgs(items, type, selectedItem, countries, showCountries, title, message)
        }

        override fun newArray(size: Int): Array<PickCDDParamArgs?> {
            return arrayOfNulls(size)
        }
    }
}
