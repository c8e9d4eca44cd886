/*
 * Holds the outcome of a pick subscreen (the chosen option, the parameter type it belongs to and
 * any chosen countries) and converts it to and from a Parcel. createFromParcel reads the fields in
 * exactly the order writeToParcel writes them, with the country count placed just before the
 * countries.
 */
package com.obdavex.presenters.verification.cdd.pick

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.region.Country
import com.obdavex.model.verification.CDDOption

data class PickResult(
        val item: CDDOption,
        val type: PickCDDParamType,
        val countries: List<Country>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = PickResultCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(item, flags)
        // The type is stored by name, so valueOf on reading throws if the enum no longer has that
        // name.
        dest.writeString(type.name)
        dest.writeInt(countries.size)
        countries.forEach { dest.writeParcelable(it, flags) }
    }

    class PickResultCreator : Parcelable.Creator<PickResult> {

        override fun createFromParcel(source: Parcel): PickResult {
            // The item is required: unlike selectedItem in the args, a null here makes !! throw.
            val item = source.readParcelable<CDDOption>(PickResult::class.java.classLoader)!!
            val type = PickCDDParamType.valueOf(source.readString()!!)
            val countriesCount = source.readInt()
            val countries = ArrayList<Country>(countriesCount)
            repeat(countriesCount) {
                countries.add(source.readParcelable(PickResult::class.java.classLoader)!!)
            }
            return PickResult(
                    item = item,
                    type = type,
                    countries = countries
            )
        }

        override fun newArray(size: Int): Array<PickResult?> {
            return arrayOfNulls(size)
        }
    }
}
