/*
 * Implements VerificationInfo as a mutable data class whose defaults are UNKNOWN statuses, default
 * actions and no warning. The fraud type is not stored; it is derived from the verification
 * status. Parceling writes each enum by its name and places the actions' record between the
 * statuses and the warning. createFromParcel reads them back in that same order.
 */
package com.obdavex.model.profile

import android.os.Parcel
import android.os.Parcelable

data class VerificationInfoModel(
    override var profileStatus: ProfileStatus = ProfileStatus.UNKNOWN,

    override var verificationStatus: VerificationStatus = VerificationStatus.UNKNOWN,

    override var actions: VerificationActions = VerificationActions(),

    var warning: VerificationWarning = VerificationWarning.NONE
) : Parcelable, VerificationInfo {

    override fun describeContents(): Int = 0

    /**
     * PFRAUD maps to PRE_FRAUD and FRAUD maps to FRAUD. Every other status, UNKNOWN included,
     * gives NONE.
     */
    override fun getFraudType(): FraudType = when (verificationStatus) {
        VerificationStatus.PFRAUD -> FraudType.PRE_FRAUD
        VerificationStatus.FRAUD -> FraudType.FRAUD
        else -> FraudType.NONE
    }

    override fun getVerificationWarning(): VerificationWarning = warning

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.apply {
            writeString(profileStatus.name)
            writeString(verificationStatus.name)
            actions.writeToParcel(this, 0)
            writeString(warning.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<VerificationInfoModel> {
        override fun createFromParcel(parcel: Parcel): VerificationInfoModel {
            return with(parcel) {
                // enumValueOf throws IllegalArgumentException if a written name no longer matches
                // a constant of its enum.
                VerificationInfoModel(
                        enumValueOf<ProfileStatus>(readString()),
                        enumValueOf<VerificationStatus>(readString()),
                        VerificationActions.createFromParcel(this),
                        enumValueOf<VerificationWarning>(readString())
                )
            }
        }

        override fun newArray(size: Int): Array<VerificationInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
