/*
 * Wraps a PersonalInfo with a full name, an optional residence address and the allowed actions,
 * and exposes the personal fields as its own. Every personal property reads and writes straight
 * through to info, so two objects built around the same PersonalInfo see each other's changes.
 * When parcelled, the nested PersonalInfo comes first, then the full name, then the address behind
 * a presence marker, then the actions. The constructor reads them back in that order.
 */
package com.obdavex.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.i18n.phonenumbers.Phonenumber
import org.joda.time.DateTime

data class PersonalInfoComplete(
    val info: PersonalInfo = PersonalInfo(),
    var fullName: String? = null,
    var residenceAddress: Address? = null,
    var actions: PersonalInfoActions = PersonalInfoActions()
) : PersonalInfoI, Parcelable {

    /**
     * The setters change the shared info object; the wrapper keeps no copy of these values.
     */
    override var firstName: String?
        get() = info.firstName
        set(value) {
            info.firstName = value
        }

    override var lastName: String?
        get() = info.lastName
        set(value) {
            info.lastName = value
        }

    override var phoneNumber: Phonenumber.PhoneNumber?
        get() = info.phoneNumber
        set(value) {
            info.phoneNumber = value
        }

    override var dateOfBirth: DateTime?
        get() = info.dateOfBirth
        set(value) {
            info.dateOfBirth = value
        }

    override var idNumber: String?
        get() = info.idNumber
        set(value) {
            info.idNumber = value
        }

    override var poiDocumentNumber: String?
        get() = info.poiDocumentNumber
        set(value) {
            info.poiDocumentNumber = value
        }

    override var nationality: String?
        get() = info.nationality
        set(value) {
            info.nationality = value
        }

    /**
     * These two flags are not in PersonalInfoI, so they are forwarded here as plain properties.
     */
    var isPhoneVerified: Boolean
        get() = info.isPhoneVerified
        set(value) {
            info.isPhoneVerified = value
        }

    var isResident: Boolean
        get() = info.isResident
        set(value) {
            info.isResident = value
        }

    /**
     * Only three of the six action flags are forwarded; the others stay reachable through actions.
     */
    val isRequiredIdNumberEnabled: Boolean
        get() = actions.isRequiredIdNumberEnabled

    val isRequiredPoiDocumentNumberEnabled: Boolean
        get() = actions.isRequiredPoiDocumentNumberEnabled

    val isEditAddressEnabled: Boolean
        get() = actions.isEditAddressEnabled

    /**
     * The read order must mirror writeToParcel: info, fullName, address marker with its optional
     * body, then actions.
     */
    private constructor(parcel: Parcel) : this(
        info = PersonalInfo.CREATOR.createFromParcel(parcel),
        fullName = parcel.readString(),
        residenceAddress = if (parcel.readInt() != 0) {
            Address.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        actions = PersonalInfoActions.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        info.writeToParcel(parcel, 0)
        parcel.writeString(fullName)
        // For example, a null address writes just 0, while a set address writes 1 and then the
        // address body.
        residenceAddress?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        actions.writeToParcel(parcel, 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PersonalInfoComplete> {

            override fun createFromParcel(parcel: Parcel): PersonalInfoComplete {
                return PersonalInfoComplete(parcel)
            }

            override fun newArray(size: Int): Array<PersonalInfoComplete?> {
                return arrayOfNulls(size)
            }
        }
    }
}
