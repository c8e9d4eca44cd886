/*
 * Stores a postal address as nine string fields and offers a validity check, a space-joined
 * single-line rendering, a trimmed copy and Parcel round-tripping. The Creator reads the fields
 * back in the same order that writeToParcel writes them. Four of the fields are read with !!, so a
 * parcel must come from writeToParcel.
 */
package com.obdavex.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.nullIfEmpty

data class Address
@JvmOverloads constructor(
        var country: String = "",
        var state: String? = null,
        var city: String = "",
        var street: String? = null,
        var building: String? = null,
        var flat: String? = null,
        var line1: String = "",
        var line2: String? = null,
        var zipCode: String = ""

) : Parcelable {

    val isValid: Boolean
        get() {
            // Country, city and zipCode are always required, whatever the other fields hold.
            val areFieldsFilled = country.isNotEmpty() && city.isNotEmpty() && zipCode.isNotEmpty()
            // An empty line1 must be made up for by both street and building. For example, line1
            // "" with street "High St" and building null gives false, while any non-empty line1
            // skips that check.
            return areFieldsFilled && if (line1.isEmpty()) {
                !street.isNullOrEmpty() && !building.isNullOrEmpty()
            } else {
                true
            }
        }

    // Null optional fields are skipped, and country is never included. Each appended part gets a
    // trailing space, so with city "Leeds", zipCode "LS1", an empty line1 and the rest null, the
    // result is "Leeds  LS1 ".
    fun toSingleLine(): String {
        val builder = StringBuilder()
        if (state != null) {
            builder.append(state)
            builder.append(" ")
        }
        builder.append(city)
        builder.append(" ")

        if (street != null) {
            builder.append(street)
            builder.append(" ")
        }

        if (building != null) {
            builder.append(building)
            builder.append(" ")
        }

        if (flat != null) {
            builder.append(flat)
            builder.append(" ")
        }

        builder.append(line1)
        builder.append(" ")

        if (line2 != null) {
            builder.append(line2)
            builder.append(" ")
        }

        builder.append(zipCode)
        builder.append(" ")

        return builder.toString()
    }

    // Returns a new copy and leaves the receiver unchanged. Optional fields pass through
    // nullIfEmpty before trimming, so a null stays null; required fields are only trimmed.
    fun normalized(): Address {
        return copy(
                country = country.trim(),
                state = state.nullIfEmpty()?.trim(),
                city = city.trim(),
                street = street.nullIfEmpty()?.trim(),
                building = building.nullIfEmpty()?.trim(),
                flat = flat.nullIfEmpty()?.trim(),
                line1 = line1.trim(),
                line2 = line2.nullIfEmpty()?.trim(),
                zipCode = zipCode.trim())
    }

    // True only when a country is set and every other field is blank
    fun isEmpty(): Boolean {
        // A blank country returns false at once, even when every other field is blank too.
        if (country.isBlank()) return false

        return state.isNullOrBlank() &&
                city.isBlank() &&
                street.isNullOrBlank() &&
                building.isNullOrBlank() &&
                flat.isNullOrBlank() &&
                line1.isBlank() &&
                line2.isNullOrBlank() &&
                zipCode.isBlank()
    }

    override fun describeContents(): Int {
        return 0
    }

    // The write order must match the read order in Creator.createFromParcel, or values land in the
    // wrong properties.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(building)
        parcel.writeString(flat)
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(zipCode)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }

    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // The !! reads correspond to the non-null country, city, line1 and zipCode. A null in
            // any of those slots throws a NullPointerException.
            return Address(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
