/*
 * Holds a user's full profile as one mutable data object, compares its personal details with
 * another profile, and turns it into an Android Parcel and back. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. That order is three
 * strings, a presence flag and the optional avatar, then the personal, settings and verification
 * blocks. After those come a counted list of promo names and finally the terms flag. A field added
 * to one side has to be added to the other at the same position.
 */
package com.obdavex.model.profile

import android.os.Parcel
import android.os.Parcelable

data class CompleteProfile(var username: String = "",
                           var nickname: String = "",
                           var affiliateUrl: String = "",
                           var avatarInfo: AvatarInfo? = null,
                           var personalInfo: PersonalInfoComplete = PersonalInfoComplete(),
                           var settingsInfo: SettingsInfo = SettingsInfo(),
                           var verificationInfo: VerificationInfoModel = VerificationInfoModel(),
                           var promos: MutableList<PromoType> = mutableListOf(),
                           var wxtTermsAccepted: Boolean = false) : Parcelable {

    /**
     * Returns true when any of the six compared personal fields differs. The two document numbers
     * treat null as an empty string, so null against "" counts as unchanged, while the other
     * fields use plain equality.
     */
    fun isPersonalInfoChanged(newProfile: CompleteProfile): Boolean {
        if (personalInfo.firstName == newProfile.personalInfo.firstName &&
                personalInfo.lastName == newProfile.personalInfo.lastName &&
                personalInfo.dateOfBirth == newProfile.personalInfo.dateOfBirth &&
                personalInfo.residenceAddress == newProfile.personalInfo.residenceAddress &&
                (personalInfo.poiDocumentNumber ?: "") == (newProfile.personalInfo.poiDocumentNumber ?: "") &&
                (personalInfo.idNumber ?: "") == (newProfile.personalInfo.idNumber ?: "")) {
            return false
        }
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(nickname)
        parcel.writeString(affiliateUrl)
        // A 1 or 0 marker comes before the optional avatar, so the reader knows whether an avatar
        // body follows.
        if (avatarInfo != null) {
            parcel.writeInt(1)
            avatarInfo?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        personalInfo.writeToParcel(parcel, 0)
        settingsInfo.writeToParcel(parcel, 0)
        verificationInfo.writeToParcel(parcel, 0)
        // Promos are written as a count followed by each enum name; for two promos that is the int
        // 2 and then two strings.
        parcel.writeInt(promos.size)
        promos.forEach { promoType ->
            parcel.writeString(promoType.name)
        }
        parcel.writeInt(if (wxtTermsAccepted) 1 else 0)
    }

    class Creator : Parcelable.Creator<CompleteProfile> {
        override fun createFromParcel(parcel: Parcel): CompleteProfile {
            val completeProfile = CompleteProfile(
                    username = parcel.readString()!!,
                    nickname = parcel.readString()!!,
                    affiliateUrl = parcel.readString()!!,
                    avatarInfo = parcel.readInt().takeIf { it != 0 }?.let {
                        AvatarInfo.CREATOR.createFromParcel(parcel)
                    },
                    personalInfo = PersonalInfoComplete.CREATOR.createFromParcel(parcel),
                    settingsInfo = SettingsInfo.CREATOR.createFromParcel(parcel),
                    verificationInfo = VerificationInfoModel.CREATOR.createFromParcel(parcel))

            val promosSize = parcel.readInt()
            repeat(promosSize) {
                // valueOf throws IllegalArgumentException if a stored name matches no PromoType
                // constant.
                completeProfile.promos.add(PromoType.valueOf(parcel.readString()!!))
            }

            completeProfile.wxtTermsAccepted = parcel.readInt() != 0
            return completeProfile
        }

        override fun newArray(size: Int): Array<CompleteProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompleteProfile> = Creator()
    }
}
