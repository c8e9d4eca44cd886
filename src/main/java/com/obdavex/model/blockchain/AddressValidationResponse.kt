/*
 * Result of an address check: a list of BlockchainWarning values and whether the address is
 * internal. writeToParcel writes the count, then each warning through writeParcelable, then the
 * flag as an int. CREATOR must read the same layout in the same order.
 */
package com.obdavex.model.blockchain

import android.os.Parcel
import android.os.Parcelable

data class AddressValidationResponse(
    val warnings: List<BlockchainWarning>,
    val isInternal: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressValidationResponse> {
            override fun createFromParcel(parcel: Parcel): AddressValidationResponse =
                AddressValidationResponse(
                    warnings = parcel.readInt().let { count ->
                        ArrayList<BlockchainWarning>(count).apply {
                            repeat(count) {
                                this.add(parcel.readParcelable(AddressValidationResponse::class.java.classLoader))
                            }
                        }
                    },
                    isInternal = parcel.readInt() != 0
                )

            override fun newArray(size: Int) = arrayOfNulls<AddressValidationResponse>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(warnings.size)
            warnings.forEach { writeParcelable(it, flags) }
            writeInt(if (isInternal) 1 else 0)
        }
    }
}
