/*
 * Carries a verification request's document lists and privacy-policy confirmation between Android
 * components by writing them into a Parcel and rebuilding them through CREATOR in the same field
 * order.
 */
package com.obdavex.model.profile

import android.os.Parcel
import android.os.Parcelable

data class VerificationRequest(val addressDocuments: List<String> = emptyList(),
                          val additionalDocuments: List<String> = emptyList(),
                          val isConfirmPrivacyPolicy: Boolean) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(addressDocuments)
        dest.writeStringList(additionalDocuments)
        // The flag is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (isConfirmPrivacyPolicy) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VerificationRequest?> = object : Parcelable.Creator<VerificationRequest?> {


            override fun createFromParcel(parcel: Parcel): VerificationRequest? {
                // Reads the two lists and then the flag in exactly the order writeToParcel wrote
                // them.
                return VerificationRequest(parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<VerificationRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
