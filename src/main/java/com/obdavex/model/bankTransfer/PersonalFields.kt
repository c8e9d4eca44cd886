/*
 * Holds a person's first and last name as a Nameable, parcelable value, and trim and withNames
 * return copies. The parcel stores the first name and then the last name, and CREATOR reads them
 * back in that order.
 */
package com.obdavex.model.bankTransfer

import android.os.Parcel
import android.os.Parcelable

data class PersonalFields(
    val firstName: String,
    val lastName: String
) : Parcelable, Nameable {

    companion object CREATOR : Parcelable.Creator<PersonalFields> {
        override fun createFromParcel(parcel: Parcel) = PersonalFields(parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<PersonalFields>(size)
    }

    /**
     * The parts are joined with one space, so "Ann" and "" give "Ann " with a trailing space.
     */
    val fullName: String
        get() = "$firstName $lastName"

    /**
     * Both parts must be non-blank, so a first name with a blank last name gives false.
     */
    fun hasName() = firstName.isNotBlank() && lastName.isNotBlank()

    fun trim() = withNames(firstName.trim(), lastName.trim())

    fun withNames(firstName: String, lastName: String) =
        PersonalFields(
            firstName = firstName,
            lastName = lastName
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(firstName)
            writeString(lastName)
        }
    }

    override fun describeContents() = 0
}
