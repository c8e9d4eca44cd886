/*
 * Groups six permission actions for the personal-info screens and exposes each one's isAllowed as
 * a Boolean flag. Parcelling writes the six actions back to back in declaration order, and the
 * private constructor reads them in that same order. Because nothing separates the entries,
 * adding, removing or reordering a field means changing the constructor and writeToParcel
 * together.
 */
package com.obdavex.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.actions.Action

/**
 * Every action starts from Action.getDefault(), so no field is ever null and each one can be
 * parcelled without a presence marker.
 */
data class PersonalInfoActions(
    var editNameAndDob: Action = Action.getDefault(),
    var editAddress: Action = Action.getDefault(),
    var requiredNationality: Action = Action.getDefault(),
    var requiredPoiDocumentNumber: Action = Action.getDefault(),
    var requiredIdNumber: Action = Action.getDefault(),
    var editCountry: Action = Action.getDefault()
) : Parcelable {

    /**
     * Each enabled flag is a live read of the matching action, so replacing an action object
     * changes the flag at once.
     */
    val isEditNameAndDobEnabled: Boolean
        get() = editNameAndDob.isAllowed

    val isEditAddressEnabled: Boolean
        get() = editAddress.isAllowed

    val isEditCountryEnabled: Boolean
        get() = editCountry.isAllowed

    val isRequiredIdNumberEnabled: Boolean
        get() = requiredIdNumber.isAllowed

    val isRequiredNationalityEnabled: Boolean
        get() = requiredNationality.isAllowed

    val isRequiredPoiDocumentNumberEnabled: Boolean
        get() = requiredPoiDocumentNumber.isAllowed

    /**
     * Six reads in field order: editNameAndDob, editAddress, requiredNationality,
     * requiredPoiDocumentNumber, requiredIdNumber, editCountry; a mismatch with writeToParcel
     * would hand each action another field's data.
     */
    private constructor(parcel: Parcel) : this(
        Action.CREATOR.createFromParcel(parcel),
        Action.CREATOR.createFromParcel(parcel),
        Action.CREATOR.createFromParcel(parcel),
        Action.CREATOR.createFromParcel(parcel),
        Action.CREATOR.createFromParcel(parcel),
        Action.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each action writes its own body with flags 0, and no length or marker goes before it.
        editNameAndDob.writeToParcel(parcel, 0)
        editAddress.writeToParcel(parcel, 0)
        requiredNationality.writeToParcel(parcel, 0)
        requiredPoiDocumentNumber.writeToParcel(parcel, 0)
        requiredIdNumber.writeToParcel(parcel, 0)
        editCountry.writeToParcel(parcel, 0)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<PersonalInfoActions> {

            override fun createFromParcel(parcel: Parcel): PersonalInfoActions {
                return PersonalInfoActions(parcel)
            }

            override fun newArray(size: Int): Array<PersonalInfoActions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
