/*
 * Carries the two profile edit permissions as a parcelable value. It writes them as two ints in a
 * fixed order and reads them back in that same order.
 */
package com.obdavex.model.profile

import android.os.Parcel
import android.os.Parcelable

data class ProfileEditActionsModel(
    override val isPersonalInfoEditEnabled: Boolean,
    override val isNicknameEditEnabled: Boolean
) : ProfileEditActions {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each boolean is stored as 1 or 0, with personal info first and nickname second.
        parcel.writeInt(if (isPersonalInfoEditEnabled) 1 else 0)
        parcel.writeInt(if (isNicknameEditEnabled) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileEditActionsModel> = object : Parcelable.Creator<ProfileEditActionsModel> {

            override fun createFromParcel(parcel: Parcel): ProfileEditActionsModel {

                // The named arguments are read in writing order, so swapping the two lines would
                // swap the permissions.
                return ProfileEditActionsModel(
                    isPersonalInfoEditEnabled = parcel.readInt() != 0,
                    isNicknameEditEnabled = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ProfileEditActionsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
