/*
 * Carries one flag that says whether a transfer needs confirmation, and passes it through a Parcel
 * as an int.
 */
package com.obdavex.model.transfer

import android.os.Parcel
import android.os.Parcelable

data class TransferResponse(
        var isConfirmationRequired: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 for true and 0 for false. createFromParcel treats any nonzero int as true, so a
        // stray 2 still reads back as true.
        dest.writeInt(if (isConfirmationRequired) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferResponse> = object : Parcelable.Creator<TransferResponse> {
            override fun createFromParcel(source: Parcel): TransferResponse {
                return TransferResponse(source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<TransferResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
