/*
 * Holds a person's identity and contact fields and carries them across Android parcels or Java
 * serialization. The private parcel constructor rebuilds an instance from a parcel that
 * writeToParcel filled. It reads the values in the same order they were written. CREATOR is the
 * hook Android calls to do that rebuild.
 */
package com.obdavex.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.i18n.phonenumbers.Phonenumber
import org.joda.time.DateTime
import java.io.Serializable

data class PersonalInfo(
    override var dateOfBirth: DateTime? = null,
    override var firstName: String? = null,
    override var lastName: String? = null,
    override var phoneNumber: Phonenumber.PhoneNumber? = null,
    var isPhoneVerified: Boolean = false,
    override var nationality: String? = null,
    override var poiDocumentNumber: String? = null,
    override var idNumber: String? = null,
    var isResident: Boolean = false
) : PersonalInfoI, Parcelable, Serializable {

    /**
     * The read order must match writeToParcel exactly, since the parcel holds no field names; the
     * two booleans come back as ints where any nonzero value means true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as DateTime?,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Phonenumber.PhoneNumber?,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The birth date and phone number go through Java serialization rather than plain strings,
        // so both types must stay Serializable.
        parcel.writeSerializable(dateOfBirth)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeSerializable(phoneNumber)
        // Booleans are stored as 1 or 0 because the parcel is written with ints here, and the
        // constructor turns them back with != 0.
        parcel.writeInt(if (isPhoneVerified) 1 else 0)
        parcel.writeString(nationality)
        parcel.writeString(poiDocumentNumber)
        parcel.writeString(idNumber)
        parcel.writeInt(if (isResident) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PersonalInfo> {

            override fun createFromParcel(parcel: Parcel): PersonalInfo {
                return PersonalInfo(parcel)
            }

            override fun newArray(size: Int): Array<PersonalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
